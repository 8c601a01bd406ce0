/*
 * Fetches the user's permission data through EnterApi, stores it with PreferencesHelper and tells
 * the view whether the fetch succeeded. onStart creates api, so getUserInfo must be called after
 * it.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.interfaces.SplashView;
import com.britelin.jroommanager.moudle.api.EnterApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.PressionsData;

public class SplashPresenter extends BasePresenter<SplashView> {

    private EnterApi api;

    @Override
    public void onStart() {
        api = getApi(EnterApi.class);
    }

    public void getUserInfo() {
        api.getUserPressions()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PressionsData>>(view) {
                    @Override
                    public void success(BaseData<PressionsData> pressionsBeanBaseData) {
                        // The data is saved before loginSuc runs, so it is already stored when the
                        // view reacts.
                        PreferencesHelper.saveData(pressionsBeanBaseData.data);
                        view.loginSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called, so loginFail is the only reaction to any
                        // failure.
                        view.loginFail();
                    }
                });
    }
}
