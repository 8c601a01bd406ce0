/* Stand-in for the com.corelibs library, which no registry serves: the base of every MVP activity. It binds the
 * layout with ButterKnife, creates and starts the presenter, then calls init(); it shows a loading dialog for the view. */
package com.corelibs.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import com.corelibs.common.AppManager;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends RxAppCompatActivity implements BaseView {
    protected Context mContext;
    protected P presenter;
    private ProgressDialog loading;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setRequestedOrientation(isPortrait() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppManager.getAppManager().addActivity(this);
        if (getLayoutId() != 0) setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
            presenter.onStart();
        }
        init(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract P createPresenter();

    /** A screen that returns false is shown in landscape. */
    public boolean isPortrait() {
        return true;
    }

    @Override
    public void showLoading() {
        if (isFinishing()) return;
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage("加载中...");
            loading.setCanceledOnTouchOutside(false);
        }
        loading.show();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }

    @Override
    public void showToastMessage(String message) {
        showToast(message);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int messageRes) {
        showToast(getString(messageRes));
    }

    @Override
    public void showEmptyHint() {
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
