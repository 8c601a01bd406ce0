/*
 * Screen for giving up an owner booking: it shows the booking name and the time the screen opened,
 * lets the user pick one reason from a fixed set of chips, takes an optional note, and submits
 * through the presenter. getLaunchIntent packs the booking id, follow state and name as extras
 * that init reads back. A chip tap records giveUpReason and moves the adapter's highlight. Save
 * refuses to submit until a reason is chosen. On success submitSuc posts a refresh event on the
 * RxBus and closes.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.rxbus.RxBus;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.IntentionAdapter;
import com.britelin.jroommanager.interfaces.GiveUpOwnerView;
import com.britelin.jroommanager.presenter.GiveUpOwnerPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GiveUpOwnerActivity extends BaseActivity<GiveUpOwnerView, GiveUpOwnerPresenter> implements GiveUpOwnerView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_num)
    TextView tvNum;
    private IntentionAdapter adapter;
    /**
     * These extra keys are shared by getLaunchIntent and init, so both sides must keep the same
     * strings.
     */
    private static final String PROPRIETORBESPEAKID = "proprietorBespeakId";
    private static final String FOLLOWSTATE = "followState";
    private static final String ORDERTO = "ORDER_TO";
    private String proprietorBespeakId;// 	业主预约ID
    private String followState;// 	状态
    private String giveUpReason;// 	原因
    private String content;// 	备注
    private String orderTo;
    /**
     * Built with an instance initializer; the click position indexes this list directly, and the
     * adapter displays the same list, so order defines what each chip submits.
     */
    private List<String> list= new ArrayList<String>() {
        {
            add("业主暂不出租");
            add("业主自行成交");
            add("业主期望过高");
            add("不做优化与其他");
            add("不符合星居收房标准");
            add("其他公司成交");
            add("非有效委托");
        }
    };
    /**
     * Any argument may be null; init then reads null back for that value.
     */
    public static final Intent getLaunchIntent(Context mContext, String proprietorBespeakId,String followState,String orderTo) {
        Intent intent = new Intent(mContext, GiveUpOwnerActivity.class);
        intent.putExtra(PROPRIETORBESPEAKID, proprietorBespeakId);
        intent.putExtra(FOLLOWSTATE,followState);
        intent.putExtra(ORDERTO,orderTo);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_give_up_owner;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        proprietorBespeakId = getIntent().getStringExtra(PROPRIETORBESPEAKID);
        followState = getIntent().getStringExtra(FOLLOWSTATE);
        orderTo = getIntent().getStringExtra(ORDERTO);
        navBar.showBack();
        navBar.setTitle(R.string.title_give_up_owner);
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        tvName.setText(orderTo);
        adapter = new IntentionAdapter(list);
        // Position 2 stores the third entry as the reason; positions stay valid because this
        // private list is never modified after construction.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                giveUpReason = list.get(position);
                adapter.setCurrPos(position);
            }
        });
        // Row direction with wrapping lays the chips left to right, starting a new line when one
        // is full.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setFlexWrap(FlexWrap.WRAP);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setAdapter(adapter);
        mRecycleView.setNestedScrollingEnabled(false);
        // Set once at init; the shown time does not advance while the screen stays open.
        tvTime.setText(Utils.getTime(new Date()));
    }

    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChange(Editable editable) {
        int length = editable.length();
        // The typed length fills a placeholder in the resource text, and the literal 100 is
        // appended to that text before formatting.
        tvNum.setText(String.format(getString(R.string.text_content_change) + 100, length));
        // Fires only when the length equals exactly 100, so the toast shows each time the text
        // reaches that length.
        if (100 == length)
            showToast("最多只能输入100字哟~");
    }

    @Override
    protected GiveUpOwnerPresenter createPresenter() {
        return new GiveUpOwnerPresenter();
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        submit();
    }

    private void submit() {
        // isEmpty also covers the null reason left when no chip has been tapped yet.
        if (TextUtils.isEmpty(giveUpReason))
            showToast(R.string.text_giveup_owner_reasons);
        else {
            // The note is trimmed, and an empty note is still submitted as an empty string.
            content = etContent.getEditableText().toString().trim();
            presenter.submit(proprietorBespeakId, followState, giveUpReason, content);
        }
    }

    @Override
    public void submitSuc() {
        // Sends code 0 on the refresh_follow_status tag so its subscribers can reload, then closes
        // this screen.
        RxBus.getDefault().send(0, "refresh_follow_status");
        finish();
    }
}
