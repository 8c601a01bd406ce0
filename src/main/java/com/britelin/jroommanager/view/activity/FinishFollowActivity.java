/*
 * Screen for ending a follow-up. The user enters an operator name, picks an end reason from a list
 * and may add a short note. Launch data arrives through intent extras written by getLaunchIntent
 * and read in init. The finish button checks the name and then the reason, and asks for
 * confirmation in a dialog. On confirm it passes the values to the presenter. submitSuc, the view
 * callback for a successful submit, broadcasts a refresh event on RxBus and closes the screen.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.rxbus.RxBus;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.FinishFollowView;
import com.britelin.jroommanager.presenter.FinishFollowPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.Date;

public class FinishFollowActivity extends BaseActivity<FinishFollowView, FinishFollowPresenter> implements FinishFollowView{
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    /**
     * Both ids come from the launch intent and are passed back unchanged in the submit request.
     */
    private String proprietorBespeakId;
    private String followStat;
    private MaterialDialog dialog;
    /**
     * name, content and reason are copied from the views in submit before the dialog opens. The
     * confirm callback therefore sends the values as they were when the button was pressed.
     */
    private String name;
    private String content;
    private String reason;

    /**
     * The extra keys must match the ones init reads. A missing extra comes back as null there.
     */
    public static Intent getLaunchIntent(Context mContext, String proprietorBespeakId, String followStat) {
        Intent intent = new Intent(mContext,FinishFollowActivity.class);
        intent.putExtra("proprietorBespeakId",proprietorBespeakId);
        intent.putExtra("followStat",followStat);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finish_follow;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        proprietorBespeakId = getIntent().getStringExtra("proprietorBespeakId");
        followStat = getIntent().getStringExtra("followStat");
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_finish_follow));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        // The displayed time is the moment the screen opened, and it is not sent with the submit.
        tvTime.setText(Utils.getTime(new Date()));
    }

    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChange(Editable editable){
        int length = editable.length();
        // The literal 100 is appended to the text_content_change resource text, and that whole
        // string is formatted with the live length. For example, 37 typed characters format it
        // with 37.
        tvNum.setText(String.format(getString(R.string.text_content_change)+"100", length));
        // The toast fires only when the length equals exactly 100. This method does not shorten
        // the text itself.
        if (100 == length){
            showToast("最多只能输入100字哟~");
        }
    }
    @Override
    protected FinishFollowPresenter createPresenter() {
        return new FinishFollowPresenter();
    }

    @OnClick({R.id.tv_reason, R.id.btn_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reason:
                // A new picker is built on every tap and filled from Constants.getFinishFollow.
                // The chosen row index reads the label from that same list, so the shown label
                // always matches the row picked.
                OptionsPickerView<String> build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tvReason.setText(Constants.getFinishFollow.get(options1));
                    }
                }).setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_ff4c87ff))
                        .build();
                build.setPicker(Constants.getFinishFollow);
                build.show();
                break;
            case R.id.btn_finish:
                submit();
                break;
        }
    }

    /**
     * Validation stops at the first empty required value, checking the name first and then the
     * reason. The note may be empty and is then sent as an empty string.
     */
    private void submit() {
        name = etName.getEditableText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("操作人姓名不能为空哟~");
            return;
        }
        reason = tvReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            showToast("结束原因不能为空哟~");
            return;
        }
        content = etContent.getEditableText().toString().trim();

        dialog = new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("确认是否结束跟进？")
                .positiveText("确认")
                .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The third argument is always an empty string here.
                        // AddAppointmentActivity is started right after the request is issued,
                        // without waiting for submitSuc.
                        presenter.submit(proprietorBespeakId,content,"",name,followStat,reason);
                        dialog.dismiss();
                        startActivity(new Intent(mContext, AddAppointmentActivity.class));
                    }
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mContext, R.color.color_999))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).build();
        dialog.show();
    }

    @Override
    public void submitSuc() {
        // The event is sent before finish, so anything listening for refresh_follow_status is told
        // before this screen closes.
        RxBus.getDefault().send(0,"refresh_follow_status");
        finish();
    }
}
