/* Stand-in for the com.corelibs library, which no registry serves: a subscriber for RxBus events. */
package com.corelibs.subscriber;

import android.util.Log;

import rx.Subscriber;

public abstract class RxBusSubscriber<T> extends Subscriber<T> {
    @Override
    public void onNext(T t) {
        receive(t);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RxBusSubscriber", "event handling failed", e);
    }

    public abstract void receive(T t);
}
