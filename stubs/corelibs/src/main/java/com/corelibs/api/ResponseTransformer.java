/* Stand-in for the com.corelibs library, which no registry serves: runs a request on the io scheduler, delivers it on
 * the main thread and, when given, ends it with the view's lifecycle. */
package com.corelibs.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResponseTransformer<T> implements Observable.Transformer<T, T> {
    private final Observable.Transformer<T, T> lifecycle;

    public ResponseTransformer() {
        this(null);
    }

    public ResponseTransformer(Observable.Transformer<T, T> lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Observable<T> call(Observable<T> source) {
        Observable<T> o = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return lifecycle == null ? o : o.compose(lifecycle);
    }
}
