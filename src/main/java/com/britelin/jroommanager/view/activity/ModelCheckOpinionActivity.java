/*
 * Started through getLaunchIntent with the model id and flag; init reads them back and sets the
 * hint and button text by flag. For a refusal, the confirm button stays disabled until the reason
 * has non-blank text. Confirm sends the id, whether agreed and the trimmed text to the presenter,
 * whose result comes back in auditModelHouse; the screen closes only on success.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.ModelCheckOpinionView;
import com.britelin.jroommanager.presenter.ModelCheckOpinionPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * 审核意见 for a price model: flag 0 refuses (a reason is required), 1 agrees. Same form as
 * CheckOpinionActivity, but audits through ModelCheckOpinionPresenter.
 */
public class ModelCheckOpinionActivity extends BaseActivity<ModelCheckOpinionView, ModelCheckOpinionPresenter>
        implements ModelCheckOpinionView {

    private Long id;
    private int flag;
    private EditText etContent;
    private Button btnConfirm;

    /**
     * id is a boxed Long, so putExtra picks the Serializable overload, which is why init reads it
     * with getSerializableExtra; a null id is carried as null.
     */
    public static Intent getLaunchIntent(Context context, Long id, int flag) {
        return new Intent(context, ModelCheckOpinionActivity.class).putExtra("id", id).putExtra("flag", flag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_opinion;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        id = (Long) getIntent().getSerializableExtra("id");
        // A missing flag reads as 0, so the screen then behaves as a refusal.
        flag = getIntent().getIntExtra("flag", 0);
        NavBar navBar = findViewById(R.id.nav_bar);
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_check_opinion));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        etContent = findViewById(R.id.et_content);
        btnConfirm = findViewById(R.id.btn_confirm);
        etContent.setHint(flag == 0 ? R.string.hint_refuse_reasons : R.string.hint_agree_reasons);
        btnConfirm.setText(flag == 0 ? R.string.text_confirm_refuse : R.string.text_confirm_agree);
        // An approval can be confirmed with empty text, while a refusal starts disabled until a
        // reason is typed.
        setConfirmEnabled(flag != 0);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the refuse case reacts to typing; text of only whitespace keeps the button
                // disabled.
                if (flag == 0) setConfirmEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        btnConfirm.setOnClickListener(v ->
                presenter.auditModelHouse(id, flag != 0, etContent.getText().toString().trim()));
    }

    private void setConfirmEnabled(boolean enabled) {
        btnConfirm.setEnabled(enabled);
        // Dims the button to 60% opacity while it is disabled.
        btnConfirm.setAlpha(enabled ? 1 : 0.6f);
    }

    @Override
    protected ModelCheckOpinionPresenter createPresenter() {
        return new ModelCheckOpinionPresenter();
    }

    @Override
    public void auditModelHouse(boolean flag) {
        // On false nothing happens here and the screen stays open.
        if (flag) {
            showToast(getString(R.string.toast_operate_success));
            finish();
        }
    }
}
