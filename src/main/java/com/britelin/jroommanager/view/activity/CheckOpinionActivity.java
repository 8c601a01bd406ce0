/*
 * Collects the approval opinion and submits it. The launch flag picks refuse or agree, which sets
 * the hint, the button text and the approve value sent to the presenter. A refusal needs a
 * non-blank opinion, so the confirm button is enabled only while the trimmed text is non-empty; an
 * agreement may be sent empty. operateOrderSuc, the success callback, shows a toast, posts an
 * RxBus event and closes the screen.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.CheckOpinionView;
import com.britelin.jroommanager.presenter.CheckOpinionPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * 调拨申请列表 除详情 审批同意或者拒绝的意见
 */

public class CheckOpinionActivity extends BaseActivity<CheckOpinionView, CheckOpinionPresenter>
        implements CheckOpinionView {

    private static final String TAG = "CheckOpinionActivity";

    private String id;

    /**
     * The flag travels under the key TAG, "CheckOpinionActivity". 0 means refuse, and any other
     * value means agree.
     */
    public static Intent getLaunchIntent(Context mContent, String id, int flag) {
        Intent intent = new Intent(mContent, CheckOpinionActivity.class);
        intent.putExtra(TAG, flag);
        intent.putExtra("id", id);
        return intent;

    }

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    private int flag;
    private String approveIs;
    private String finalApproveOpinion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_opinion;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        flag = getIntent().getIntExtra(TAG, 0);
        id = getIntent().getStringExtra("id");

        // Maps flag 0 to "N" and every other value to "Y", so a missing extra, which defaults to
        // 0, is treated as a refusal.
        approveIs = flag == 0 ? "N" : "Y";

        navBar.showBack();
        navBar.setTitle(getString(R.string.title_check_opinion));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        etContent.setHint(flag == 0 ? getString(R.string.hint_refuse_reasons)
                : getString(R.string.hint_agree_reasons));
        btnConfirm.setText(flag == 0 ? getString(R.string.text_confirm_refuse)
                : getString(R.string.text_confirm_agree));
        // A refusal starts disabled and dimmed to 0.6 alpha because the box is empty;
        // afterTextChanged lifts this once text is entered.
        btnConfirm.setEnabled(flag != 0);
        btnConfirm.setAlpha(flag == 0 ? (float) 0.6 : 1);
    }

    @Override
    protected CheckOpinionPresenter createPresenter() {
        return new CheckOpinionPresenter();
    }

    @Override
    public void operateOrderSuc() {
        showToast(getString(R.string.toast_operate_success));
        RxBus.getDefault().send(0, "event_refresh_adjust_detail");
        finish();
    }

    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Only refusals react to typing, and for an agreement the button stays enabled whatever
        // the text. Typing only spaces keeps a refusal disabled, since the text is trimmed.
        if (flag == 0) {
            String content = etContent.getEditableText().toString().trim();
            boolean empty = TextUtils.isEmpty(content);
            btnConfirm.setEnabled(!empty);
            btnConfirm.setAlpha(empty ? (float) 0.6 : 1);
        }



    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        finalApproveOpinion = etContent.getEditableText().toString().trim();
        // The third argument is always an empty string, and the opinion is trimmed before it is
        // sent.
        presenter.operateOrder(id, approveIs, "", finalApproveOpinion);
    }

}
