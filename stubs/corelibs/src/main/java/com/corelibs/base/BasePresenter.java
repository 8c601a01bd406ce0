/* Stand-in for the com.corelibs library, which no registry serves: the presenter side of the MVP contract. */
package com.corelibs.base;

import android.content.Context;

import com.corelibs.api.ApiFactory;
import com.trello.rxlifecycle.LifecycleProvider;

import rx.Observable;

public abstract class BasePresenter<V extends BaseView> {
    protected V view;

    void attachView(V view) {
        this.view = view;
    }

    /** Called by the base activity/fragment once the view is attached, before its init(). */
    public abstract void onStart();

    protected <T> T getApi(Class<T> api) {
        return ApiFactory.getFactory().create(api);
    }

    /** Ends a request stream when the view's activity/fragment ends (unchanged stream for other views). */
    protected <T> Observable.Transformer<T, T> bindToLifeCycle() {
        if (view instanceof LifecycleProvider) return ((LifecycleProvider<?>) view).<T>bindToLifecycle();
        return o -> o;
    }

    protected Context getContext() {
        return view.getViewContext();
    }
}
