/*
 * Records a follow-up result for an appointment. getLaunchIntent packs the appointment id, follow
 * status and follower name into extras, and init reads them back. init shows the follower name and
 * the current time, and lays out fixed result labels in a wrapping flexbox list where a tap picks
 * the reason. Text watchers keep a character counter and a price clear icon up to date. Save
 * checks the name and reason, then passes everything to presenter.submit. submitSuc posts
 * "refresh_follow_status" on RxBus and closes the screen.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.britelin.jroommanager.interfaces.AddFollowView;
import com.britelin.jroommanager.presenter.AddFollowPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddFollowActivity extends BaseActivity<AddFollowView, AddFollowPresenter> implements AddFollowView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_user)
    TextView tvName;
    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    @Bind(R.id.btn_save)
    Button btnSave;
    private IntentionAdapter adapter;
    /**
     * The adapter's click position indexes this list, so the display order and the lookup order
     * are the same.
     */
    private List<String> list = new ArrayList<String>() {{
        add("重点跟进");
        add("已预约实勘");
        add("业主认同江寓模式");
        add("业主认同空置期");
        add("业主考虑中");
        add("电话错误");
        add("电话无人接听");
        add("已委托同业");
        add("非聚焦");
        add("其他");
    }};
    /**
     * reason stays null until a label is tapped, and submit refuses to send while it is empty.
     */
    private String reason;
    private String price;
    private String content;
    private String proprietorBespeakId;
    private String followStat;
    private String orderto;

    /**
     * These extra keys must match the keys init reads. Note the capital T in "orderTo".
     */
    public static Intent getLaunchIntent(Context mContext, String proprietorBespeakId, String followStat, String orderTo) {
        Intent intent = new Intent(mContext, AddFollowActivity.class);
        intent.putExtra("proprietorBespeakId", proprietorBespeakId);
        intent.putExtra("followStat", followStat);
        intent.putExtra("orderTo", orderTo);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_follow;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        proprietorBespeakId = getIntent().getStringExtra("proprietorBespeakId");
        followStat = getIntent().getStringExtra("followStat");
        orderto = getIntent().getStringExtra("orderTo");
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_add_follow));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        // The follower name shown here is what submit validates, so if this text is blank, saving
        // stops with a toast.
        tvName.setText(orderto);
        adapter = new IntentionAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped label becomes the reason, and setCurrPos tells the adapter the
                // current position.
                reason = list.get(position);
                adapter.setCurrPos(position);
            }
        });
        // Row direction with wrap and start justification makes the labels flow left to right and
        // wrap onto new lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setFlexWrap(FlexWrap.WRAP);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setAdapter(adapter);
        mRecycleView.setNestedScrollingEnabled(false);
        // The time is stamped when the screen opens, not when the form is saved.
        tvTime.setText(Utils.getTime(new Date()));
    }

    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChange(Editable editable) {
        int length = editable.length();
        // The length fills the placeholder in the resource format, and "100" is appended as the
        // limit text.
        tvNum.setText(String.format(getString(R.string.text_content_change) + "100", length));
        // The toast fires only when the length is exactly 100.
        if (100 == length) {
            showToast("最多只能输入100字哟~");
        }
    }

    @OnTextChanged(value = R.id.et_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void etPriceAfterTextChange(Editable editable) {
        int length = editable.length();
        // Clicking the clear icon sets the price text to "", which fires this watcher again and
        // hides the icon.
        ivClear.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected AddFollowPresenter createPresenter() {
        return new AddFollowPresenter();
    }

    @OnClick({R.id.iv_clear, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                etPrice.setText("");
                break;
            case R.id.btn_save:
                submit();
                break;
        }
    }

    /**
     * Checks run in this order: the name first, then the reason. Price and content are optional
     * and may be sent as empty strings.
     */
    private void submit() {
        String name = tvName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("跟进人姓名不能为空哟~");
            return;
        }
        price = etPrice.getEditableText().toString().trim();

        if (TextUtils.isEmpty(reason)) {
            showToast("跟进结果必填哟~");
            return;
        }

        content = etContent.getEditableText().toString().trim();

        presenter.submit(proprietorBespeakId, followStat, reason, price, content);
    }

    @Override
    public void submitSuc() {
        // The payload 0 goes out under the "refresh_follow_status" tag, and then the screen
        // finishes.
        RxBus.getDefault().send(0, "refresh_follow_status");
        finish();
    }
}
