/*
 * About screen that sets up the navigation bar and shows the installed version name. It also
 * compares the configured base URL with fixed hosts to label which server environment the app
 * talks to.
 */
package com.britelin.jroommanager.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Urls;
import com.britelin.jroommanager.interfaces.AboutView;
import com.britelin.jroommanager.presenter.AboutPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.NavBar;

public class AboutActivity extends BaseActivity<AboutView, AboutPresenter> implements AboutView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.version)
    TextView webVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_about));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        // Utils.getVersion reads the version name through the current activity, and the result is
        // substituted into the text_curr_version string.
        tvVersion.setText(String.format(getString(R.string.text_curr_version), Utils.getVersion()));
        // Urls.BASE_URL is compared by exact string equality. The test and training hosts show
        // their labels and the production host hides the label. Any other value counts as a local
        // server, including a production URL that differs only by a trailing slash.
        if ("https://test.app.example".equals(Urls.BASE_URL)) {
            webVersion.setVisibility(View.VISIBLE);
            webVersion.setText("测试环境");
        } else if ("https://train.app.example".equals(Urls.BASE_URL)) {
            webVersion.setVisibility(View.VISIBLE);
            webVersion.setText("培训环境");
        } else if ("https://app.example".equals(Urls.BASE_URL)) {
            // GONE removes the label from the layout, so the production text set on the next line
            // is never visible.
            webVersion.setVisibility(View.GONE);
            webVersion.setText("正式环境");
        } else {
            webVersion.setVisibility(View.VISIBLE);
            webVersion.setText("本地服务器环境");
        }
    }

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter();
    }
}
