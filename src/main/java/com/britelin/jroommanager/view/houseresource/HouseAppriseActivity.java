/*
 * Edit screen for a room's four evaluation texts: room, peripheral, community and traffic. init
 * pre-fills the four editors from a RoomEvaluate passed in the intent, and every editor change
 * re-runs the check that enables the submit button only when all four report isCanCommit.
 * Submitting hands the roomId and the four texts to the presenter, whose result comes back through
 * submit: on success it opens the detail screen and finishes, and on failure it only shows a
 * toast. Long-pressing any of the five text views copies its text to the clipboard.
 */
package com.britelin.jroommanager.view.houseresource;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.HouseAppriseView;
import com.britelin.jroommanager.interfaces.OnTextChangeListener;
import com.britelin.jroommanager.moudle.bean.RoomEvaluate;
import com.britelin.jroommanager.presenter.HouseApprisePresenter;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.NavBar;

public class HouseAppriseActivity extends BaseActivity<HouseAppriseView, HouseApprisePresenter> implements HouseAppriseView, OnTextChangeListener, View.OnLongClickListener {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.en_room)
    EditorNumView enRoom;
    @Bind(R.id.tv_contain)
    TextView tvContain;
    @Bind(R.id.tv_contain2)
    TextView tvContain2;
    @Bind(R.id.en_peripheral)
    EditorNumView enPeripheral;
    @Bind(R.id.tv_peripheral_contain)
    TextView tvPeripheralContain;
    @Bind(R.id.en_community)
    EditorNumView enCommunity;
    @Bind(R.id.tv_community_contain)
    TextView tvCommunityContain;
    @Bind(R.id.en_traffic)
    EditorNumView enTraffic;
    @Bind(R.id.tv_traffic_contain)
    TextView tvTrafficContain;

    /**
     * Stays 0 when the intent has no roomId; that 0 is still sent to the presenter and forwarded
     * to the detail screen.
     */
    private long roomId = 0L;
    private RoomEvaluate roomEvaluate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_apprise;
    }



    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            roomId = intent.getLongExtra("roomId", 0);
            // Null when the screen is opened without an earlier evaluation; the editors are then
            // not pre-filled, and the button keeps its layout state until the first onTextChange.
            roomEvaluate = (RoomEvaluate) intent.getSerializableExtra("roomEvaluate");
        }
        navBar.showBack();
        navBar.setTitle("房源评价编辑");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        enRoom.setOnTextChangeListener(this);
        enPeripheral.setOnTextChangeListener(this);
        enCommunity.setOnTextChangeListener(this);
        enTraffic.setOnTextChangeListener(this);
        tvContain.setOnLongClickListener(this);
        tvContain2.setOnLongClickListener(this);
        tvPeripheralContain.setOnLongClickListener(this);
        tvCommunityContain.setOnLongClickListener(this);
        tvTrafficContain.setOnLongClickListener(this);
        if (roomEvaluate != null) {
            // Null getter values become empty strings before they reach the editors.
            enRoom.setText(roomEvaluate.getRoomEvaluate() == null ? "" : roomEvaluate.getRoomEvaluate());
            enTraffic.setText(roomEvaluate.getTrafficEvaluate() == null ? "" : roomEvaluate.getTrafficEvaluate());
            enCommunity.setText(roomEvaluate.getCommunityEvaluate() == null ? "" : roomEvaluate.getCommunityEvaluate());
            enPeripheral.setText(roomEvaluate.getPeripheralEvaluate() == null ? "" : roomEvaluate.getPeripheralEvaluate());
            // This is the same all-four rule as onTextChange, evaluated once for the pre-filled
            // values.
            if (enRoom.isCanCommit() && enPeripheral.isCanCommit() && enCommunity.isCanCommit() && enTraffic.isCanCommit()) {
                btnSubmit.setEnabled(true);
            } else {
                btnSubmit.setEnabled(false);
            }
        }
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View v) {
        // The texts go in the order room, traffic, community, peripheral, which differs from the
        // field order, so any change to the presenter's signature must keep this argument order.
        presenter.getData(roomId, enRoom.getText(), enTraffic.getText(), enCommunity.getText(), enPeripheral.getText());
    }

    @Override
    protected HouseApprisePresenter createPresenter() {
        return new HouseApprisePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and, through the binder, attaches the debounced submit
        // listener to btn_submit.
        ButterKnife.bind(this);
    }

    @Override
    public void onTextChange(View v) {
        // Each of the four editors calls this. The button is enabled only when all four pass, so
        // three valid editors and one failing one leave it disabled.
        if (enRoom.isCanCommit() && enPeripheral.isCanCommit() && enCommunity.isCanCommit() && enTraffic.isCanCommit()) {
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setEnabled(false);
        }
    }

    @Override
    public void submit(boolean isSuccess) {
        if (isSuccess) {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(HouseAppriseActivity.this, HouseAppriseDetialActivity.class);
            // If a detail screen is already lower in the task, everything above it is cleared.
            // With a standard launch mode it is also recreated with this intent, so it reloads
            // with type "1"; finish() then removes this editor if it is still open.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("roomId", roomId);
            intent.putExtra("type", "1");
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onLongClick(View v) {

        // The cast holds because only the five TextViews registered in init use this listener.
        TextView tv = (TextView) v;
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("OUTPUT_INFO", tv.getText());
        cm.setPrimaryClip(mClipData);
        ToastMgr.show("复制成功");
        // Returning false leaves the long press unconsumed, so the view's own long-click handling
        // can still run after the copy.
        return false;
    }
}
