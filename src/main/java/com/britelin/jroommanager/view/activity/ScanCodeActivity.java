/*
 * A screen that so far only sets up its navigation bar. getLayoutId names the activity_scan_code
 * layout, and init then configures navBar, which must already be bound when init runs. The
 * screen's presenter is supplied through createPresenter.
 */
package com.britelin.jroommanager.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import butterknife.Bind;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.ScanCodeView;
import com.britelin.jroommanager.presenter.ScanCodePresenter;
import com.britelin.jroommanager.view.widget.NavBar;

public class ScanCodeActivity extends BaseActivity<ScanCodeView, ScanCodePresenter> implements ScanCodeView {
    @Bind(R.id.nav_bar)
    NavBar navBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_scan_code));
        // The white status bar is paired with light mode to match the white background.
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
    }

    @Override
    protected ScanCodePresenter createPresenter() {
        return new ScanCodePresenter();
    }
}
