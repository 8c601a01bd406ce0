/*
 * Shows a room's four evaluation texts, fetched by roomId, and, when allowed, offers a right-side
 * nav action that opens the editor with the loaded data. init reads roomId and type from the
 * intent, requests the data from the presenter, and adds the edit action only for type "1" with
 * the hkappHouseSelfEdit permission. The presenter's result arrives in getData, which caches it
 * for the edit action and fills the text views.
 */
package com.britelin.jroommanager.view.houseresource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.HouseAppriseDetialView;
import com.britelin.jroommanager.moudle.bean.RoomEvaluate;
import com.britelin.jroommanager.presenter.HouseAppriseDetialPresenter;
import com.britelin.jroommanager.utils.PressionUtils;
import com.britelin.jroommanager.view.widget.NavBar;

public class HouseAppriseDetialActivity extends BaseActivity<HouseAppriseDetialView, HouseAppriseDetialPresenter> implements HouseAppriseDetialView, View.OnClickListener {

    @Bind(R.id.nav_bar)
    NavBar navBar;

    @Bind(R.id.tv_room)
    TextView tvRoom;
    @Bind(R.id.tv_peripheral)
    TextView tvPeripheral;
    @Bind(R.id.tv_community)
    TextView tvCommunity;
    @Bind(R.id.tv_traffic)
    TextView tvTraffic;
    /**
     * Stays 0 when the intent has no roomId, and that 0 is passed both to the presenter and to the
     * editor.
     */
    private long roomId = 0L;
    private String type = "1";
    private RoomEvaluate roomEvaluate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_apprise_detial;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            roomId = intent.getLongExtra("roomId", 0);
            // Callers must pass "type": getStringExtra gives null when it is missing, replacing
            // the "1" default, and type.equals below then throws.
            type = intent.getStringExtra("type");
        }
        // The request is sent before the nav bar is set up. The edit action reads roomEvaluate
        // only when clicked, so a click before getData arrives opens the editor with no pre-filled
        // text.
        presenter.getData(roomId);
        navBar.showBack();
        navBar.setTitle("房屋评价");
        // Both conditions must hold; "1" is also the type that HouseAppriseActivity sends after a
        // successful submit.
        if (type.equals("1") && PressionUtils.getPression("hkappHouseSelfEdit")) {
            navBar.showRightText(R.string.title_right, getResources().getColor(R.color.color_4C87FF), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HouseAppriseDetialActivity.this, HouseAppriseActivity.class);
                    if (roomEvaluate != null) {
                        intent.putExtra("roomEvaluate", roomEvaluate);
                    }
                    intent.putExtra("roomId", roomId);
                    startActivity(intent);
                }
            });
        }
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected HouseAppriseDetialPresenter createPresenter() {
        return new HouseAppriseDetialPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void getData(RoomEvaluate roomEvaluate) {
        this.roomEvaluate = roomEvaluate;
        tvRoom.setText(roomEvaluate.getRoomEvaluate());
        tvCommunity.setText(roomEvaluate.getCommunityEvaluate());
        tvPeripheral.setText(roomEvaluate.getPeripheralEvaluate());
        tvTraffic.setText(roomEvaluate.getTrafficEvaluate());

    }
}
