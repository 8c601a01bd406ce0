/*
 * Runs password login with an optional image code. init draws a code from the Code singleton and
 * keeps its lowercased text. The text watchers call onComplete, which enables the login button
 * only when the required fields are filled. onViewClicked handles clearing the username, showing
 * or hiding the password, redrawing the code and submitting. A submit checks the code only while
 * its row is visible, then hands the username and password to the presenter. The presenter's
 * callbacks toggle the button and, on success, open MainActivity and close this screen.
 */
package com.britelin.jroommanager.view.activity.enter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.LoginActivityView;
import com.britelin.jroommanager.presenter.LoginActivityPresenter;
import com.britelin.jroommanager.utils.Code;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginActivityView, LoginActivityPresenter> implements LoginActivityView {
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.bt_login)
    Button btLogin;
    @Bind(R.id.clear_iv)
    ImageView clearIv;
    @Bind(R.id.close_iv)
    ImageView closeIv;
    @Bind(R.id.yanzhengma_et)
    EditText yanzhengmaEt;
    @Bind(R.id.iv_code)
    ImageView ivCode;
    @Bind(R.id.iv_refresh)
    ImageView ivRefresh;
    @Bind(R.id.content_ll)
    LinearLayout contentLl;
    @Bind(R.id.yanzhengma_rl)
    RelativeLayout yanzhengmaRl;

    /**
     * Lowercased text of the code currently drawn in ivCode; replaced on each refresh.
     */
    private String realCode;
    /**
     * True while the password is shown in plain text; each click on the eye icon flips it.
     */
    private boolean isShowCode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivCode.setImageBitmap(Code.getInstance().createBitmap());
        // getCode is read right after createBitmap, in the same order as the refresh click does
        // it. The text is lowercased so the check at login ignores case.
        realCode = Code.getInstance().getCode().toLowerCase();
    }

    @Override
    protected LoginActivityPresenter createPresenter() {
        return new LoginActivityPresenter();
    }

    @OnClick({R.id.clear_iv, R.id.close_iv, R.id.iv_refresh, R.id.bt_login, R.id.et_username, R.id.et_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_iv:
                // Clearing the text also triggers nameAfterTextChanged, which hides this icon and
                // reruns onComplete.
                etUsername.setText("");
                break;
            case R.id.close_iv:
                isShowCode = !isShowCode;
                if (isShowCode) {
                    closeIv.setImageResource(R.mipmap.zhenyan);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the caret to the end after the transformation method is swapped.
                    etPassword.setSelection(etPassword.getText().toString().length());
                } else {
                    closeIv.setImageResource(R.mipmap.biyan);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
                break;
            case R.id.iv_refresh:
                ivCode.setImageBitmap(Code.getInstance().createBitmap());
                realCode = Code.getInstance().getCode().toLowerCase();
                break;
            case R.id.bt_login:
                if (yanzhengmaRl.getVisibility() == View.VISIBLE
                        && !yanzhengmaEt.getText().toString().toLowerCase().equals(realCode)) {
                    Toast.makeText(mContext, "验证码错误", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Reached when the code row is hidden or the code matched. Clicks on the two text
                // fields match no case and do nothing.
                presenter.login(etUsername.getText().toString(), etPassword.getText().toString());
                break;

        }
    }

    @Override
    public void loginPswSuc() {
        // Disables the button after a password success callback; loginFail and loginSuc both
        // enable it again.
        btLogin.setEnabled(false);
    }

    @Override
    public void loginFail() {
        btLogin.setEnabled(true);
    }

    @OnTextChanged(value = R.id.et_username, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void nameAfterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {
            clearIv.setVisibility(View.VISIBLE);
        } else {
            clearIv.setVisibility(View.GONE);
        }
        onComplete();
    }

    @OnTextChanged(value = R.id.et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void passwordAfterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {
            closeIv.setVisibility(View.VISIBLE);
        } else {
            closeIv.setVisibility(View.GONE);
        }
        onComplete();
    }


    @OnTextChanged(value = R.id.yanzhengma_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void codeAfterTextChanged(Editable s) {
        onComplete();
    }

    private void onComplete() {
        String code = yanzhengmaEt.getText().toString();
        String userName = etUsername.getText().toString();
        String passWord = etPassword.getText().toString();
        // With the code row visible, all three fields must be non-empty; otherwise only the
        // username and password must be. For example, "admin" with an empty password gives false,
        // so the button is dimmed to 0.4 alpha and disabled.
        if (yanzhengmaRl.getVisibility() == View.VISIBLE) {
            boolean isEnable = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord)
                    && !TextUtils.isEmpty(code);
            btLogin.setAlpha(isEnable ? 1f : 0.4f);
            btLogin.setEnabled(isEnable);
        } else {
            boolean isEnable = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord);
            btLogin.setAlpha(isEnable ? 1f : 0.4f);
            btLogin.setEnabled(isEnable);
        }
    }

    @Override
    public void loginSuc() {
        btLogin.setEnabled(true);
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }
}
