/* Stand-in for the com.corelibs library, which no registry serves: the base of every MVP fragment. It inflates and
 * binds getLayoutId(), creates and starts the presenter, then calls init(); loading shows in the host activity. */
package com.corelibs.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.trello.rxlifecycle.components.support.RxFragment;

import butterknife.ButterKnife;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends RxFragment implements BaseView {
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutId() == 0 ? null : inflater.inflate(getLayoutId(), container, false);
        if (view != null) ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
            presenter.onStart();
        }
        init(savedInstanceState);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    private BaseView host() {
        return getActivity() instanceof BaseView ? (BaseView) getActivity() : null;
    }

    @Override
    public void showLoading() {
        if (host() != null) host().showLoading();
    }

    @Override
    public void hideLoading() {
        if (host() != null) host().hideLoading();
    }

    @Override
    public void showToastMessage(String message) {
        if (getActivity() != null) Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyHint() {
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }
}
