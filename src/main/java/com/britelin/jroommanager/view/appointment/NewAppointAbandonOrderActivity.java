/*
 * Lets the user abandon a booking by choosing one or more reason tags and typing a remark. init
 * reads the booking id from the intent and asks the presenter for reason labels. The presenter
 * answers through renterLabel, which fills the tag layout. Tag selection and remark edits update
 * the reason and discardRemark fields, which onClick checks before it calls
 * presenter.abandonOreder. abandonOrder then receives the result: on success it broadcasts a
 * refresh event and closes the screen.
 */
package com.britelin.jroommanager.view.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.ScreenUtils;
import com.corelibs.utils.ToastMgr;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.NewAppointAbandonOrderView;
import com.britelin.jroommanager.interfaces.OnTextChangeListener;
import com.britelin.jroommanager.moudle.bean.AppointLabel;
import com.britelin.jroommanager.presenter.NewAppointAbandonOrderPresenter;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NewAppointAbandonOrderActivity extends BaseActivity<NewAppointAbandonOrderView, NewAppointAbandonOrderPresenter> implements NewAppointAbandonOrderView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.btn_1)
    Button btn1;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.rv_reason)
    TagFlowLayout rvReason;
    @Bind(R.id.ev_remark)
    EditorNumView evRemark;

    /**
     * Stays null if the activity starts without an intent, and is 0 if the intent has no
     * "bespeakId" extra.
     */
    Long bespeakId;


    /**
     * Comma-separated codes of the selected labels, rebuilt on every selection change; it stays
     * null until the first one.
     */
    String reason;
    String discardRemark;
    /**
     * Label names in the same order as labels, so tag position i maps back to labels.get(i).
     */
    private List<String> list;
    private List<AppointLabel> labels;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newappoint_abandon_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("新增弃单");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);

        Intent intent = getIntent();
        if (intent != null) {
            bespeakId = intent.getLongExtra("bespeakId",0);
        }
        // The labels arrive later through renterLabel; until then the tag layout is empty and no
        // reason can be picked.
        presenter.renterLabel("2");

        evRemark.setDefaultLength(2, 200);
        evRemark.setOnTextChangeListener(new OnTextChangeListener() {
            @Override
            public void onTextChange(View view) {
                // The remark is stored on every change so onClick can check it without reading the
                // widget again.
                discardRemark = evRemark.getText() == null || evRemark.getText().equals("") ? null : evRemark.getText().toString();
            }
        });
    }

    @OnClick(R.id.btn_1)
    public void onClick(View view) {
        // Checks run in order, so only the first problem is reported: with no tag selected the
        // remark is never checked, and a remark of "ok" passes while "o" fails.
        if (reason == null || reason.length() == 0) {
            ToastMgr.show("请选择弃单原因");
        } else if (discardRemark == null || discardRemark.length() < 2) {
            ToastMgr.show("请输入2个字以上的备注");
        } else {
            presenter.abandonOreder(bespeakId, reason, discardRemark);
        }
    }

    @Override
    protected NewAppointAbandonOrderPresenter createPresenter() {
        return new NewAppointAbandonOrderPresenter();
    }

    @Override
    public void renterLabel(List<AppointLabel> labels) {
        // A null or empty result returns early, leaving any earlier labels and adapter as they
        // were.
        if (labels == null || labels.size() == 0) {
            return;
        }
        this.labels = labels;

        list = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            list.add(labels.get(i).getName());
        }
        rvReason.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_drop_status, rvReason, false);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int screenWidth = ScreenUtils.getScreenWidth();
                // Three tags share each row after four 14dp gaps are taken off. On a 1080px screen
                // at density 3, 56dp is 168px, so each tag is (1080 - 168) / 3 = 304px wide.
                int width = (screenWidth - DisplayUtil.dip2px(mContext, 14 + 14 + 14 + 14)) / 3;
                layoutParams.width = width;
                view.setLayoutParams(layoutParams);
                view.setText(o);
                return view;
            }
        });

        rvReason.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The reason is rebuilt from the whole selected set rather than from the single
                // change, so deselecting a tag drops its code too.
                reason = getReason();
            }
        });
    }

    /**
     * Returns null before any labels have loaded and "" when no tag is selected; onClick treats
     * both as no reason chosen. Codes follow the selected set's iteration order.
     */
    public String getReason() {
        if (labels == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        Set<Integer> selectedList = rvReason.getSelectedList();
        Iterator<Integer> iterator = selectedList.iterator();
        while (iterator.hasNext()) {
            Integer index = iterator.next();
            // Only the first code gets no leading comma: selecting positions 0 and 2 with codes A
            // and C gives "A,C".
            if (buffer.length() == 0) {
                buffer.append(labels.get(index).getCode());
            } else {
                buffer.append(",").append(labels.get(index).getCode());
            }
        }
        return buffer.toString();
    }

    @Override
    public void abandonOrder(boolean success) {
        if (success) {
            // Other screens listening on this event string can refresh before this one finishes.
            RxBus.getDefault().send(0, "event_refresh_new_rentre_appoint_detail");
            finish();
        } else {
            ToastMgr.show("弃单失败");
        }
    }
}
