/*
 * Picks the first screen to show. A launch that only brought an existing task to the front
 * finishes at once. If no PressionsData is stored, the app goes straight to LoginActivity.
 * Otherwise the presenter fetches user info, and its callbacks open MainActivity on success or
 * LoginActivity on failure.
 */
package com.britelin.jroommanager.view.activity.enter;

import android.content.Intent;
import android.os.Bundle;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.SplashView;
import com.britelin.jroommanager.moudle.bean.PressionsData;
import com.britelin.jroommanager.presenter.SplashPresenter;

public class SplashActivity extends BaseActivity<SplashView, SplashPresenter> implements SplashView {

    private PressionsData pressionsData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means the task was already running, so finishing reveals
        // the screen that was already on top.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            pressionsData = PreferencesHelper.getData(PressionsData.class);
            if (pressionsData == null) {
                // Each navigation is followed by finish so that Back does not return to the
                // splash.
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
            } else {
                presenter.getUserInfo();
            }
        }
    }

    @Override
    public void loginFail() {
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    public void loginSuc() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }
}
