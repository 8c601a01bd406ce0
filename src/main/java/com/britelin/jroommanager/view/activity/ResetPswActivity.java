/*
 * Checks the old password and the new one typed twice on the device, and only when all three agree
 * passes old and new to ResetPswPresenter. The presenter answers through resetPswSuc, which shows
 * a toast and closes the screen. A failed check sends no request.
 */
package com.britelin.jroommanager.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.ResetPswView;
import com.britelin.jroommanager.presenter.ResetPswPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * 修改密码: old password, new password twice; sends them through ResetPswPresenter.
 */
public class ResetPswActivity extends BaseActivity<ResetPswView, ResetPswPresenter> implements ResetPswView {

    private EditText etOld, etNew, etConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_psw;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        NavBar navBar = findViewById(R.id.nav_bar);
        navBar.showBack();
        navBar.setTitle("修改密码");
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        etOld = findViewById(R.id.et_old_psw);
        etNew = findViewById(R.id.et_new_psw);
        etConfirm = findViewById(R.id.et_confirm_psw);
        // The click handler is set after the three fields are looked up, so submit never reads an
        // unset field.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> submit());
    }

    /**
     * The checks run in a fixed order and only the first failure is shown. For example, old
     * "123456", new "654321" and confirm "654320" pass the first two checks and stop at the
     * mismatch toast. All values are trimmed first, so "654321 " equals "654321". An empty confirm
     * field is caught by the equality check, not by its own message.
     */
    private void submit() {
        String old = etOld.getText().toString().trim();
        String psw = etNew.getText().toString().trim();
        if (TextUtils.isEmpty(old)) {
            showToast("请输入原密码");
        } else if (TextUtils.isEmpty(psw)) {
            showToast("请输入新密码");
        } else if (!psw.equals(etConfirm.getText().toString().trim())) {
            showToast("两次输入的新密码不一致");
        } else {
            presenter.resetPsw(old, psw);
        }
    }

    @Override
    protected ResetPswPresenter createPresenter() {
        return new ResetPswPresenter();
    }

    /**
     * This is the ResetPswView callback for an accepted change, so finish runs only after that
     * answer and not on a failed request.
     */
    @Override
    public void resetPswSuc() {
        showToast("密码修改成功");
        finish();
    }
}
