/* Stand-in for the com.corelibs library, which no registry serves: the subscriber of every request. It hides the
 * view's loading, hands a successful BaseData envelope (code 0) to success(), a failed one to operationError() (which
 * shows its message) and, for CODE_LOGIN_EXPIRED, also asks App to log out (RxBus tag "event_login_out"). Values that
 * are not envelopes (RxBus events) go straight to success(). Transport errors go to error(), which shows a message. */
package com.corelibs.subscriber;

import android.text.TextUtils;
import android.util.Log;

import com.britelin.jroommanager.moudle.bean.BaseData;
import com.corelibs.base.BaseView;
import com.corelibs.utils.ToastMgr;
import com.corelibs.utils.rxbus.RxBus;

import java.io.IOException;

import rx.Subscriber;

public abstract class ResponseSubscriber<T> extends Subscriber<T> {
    /** Envelope code meaning the session is no longer valid: the user must sign in again. */
    public static final int CODE_LOGIN_EXPIRED = 401;
    private BaseView view;

    public ResponseSubscriber() {
    }

    public ResponseSubscriber(BaseView view) {
        this.view = view;
    }

    @Override
    public void onNext(T t) {
        if (view != null) view.hideLoading();
        if (!(t instanceof BaseData)) {
            success(t);
            return;
        }
        BaseData<?> data = (BaseData<?>) t;
        if (data.isSuccess()) {
            success(t);
        } else {
            operationError(t, data.code, data.message);
            if (data.code == CODE_LOGIN_EXPIRED) RxBus.getDefault().send(data.code, "event_login_out");
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) view.hideLoading();
        error(e);
    }

    /** A failed envelope; shows its message. Returns whether a message was shown. */
    public boolean operationError(T data, int code, String message) {
        return show(message);
    }

    /** A failed request; shows a message. Returns whether a message was shown. */
    public boolean error(Throwable e) {
        Log.e("ResponseSubscriber", "request failed", e);
        return show(e instanceof IOException ? "网络连接失败，请稍后重试" : "请求失败");
    }

    private boolean show(String message) {
        if (TextUtils.isEmpty(message)) return false;
        if (view != null) view.showToastMessage(message);
        else ToastMgr.show(message);
        return true;
    }

    public abstract void success(T t);
}
