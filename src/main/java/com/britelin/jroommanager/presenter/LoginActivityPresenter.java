/*
 * Logs a user in, saves the returned user to preferences and registers a push alias, then fetches
 * and saves the user's permissions. getUserPressions runs only after the user is stored. So the
 * view gets loginPswSuc first, and loginSuc only once the permissions are saved. A failure in
 * either step calls loginFail. getToken separately stores a token string.
 */
package com.britelin.jroommanager.presenter;

import cn.jpush.android.api.JPushInterface;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.base.UserBean;
import com.corelibs.common.Configuration;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.interfaces.LoginActivityView;
import com.britelin.jroommanager.moudle.api.EnterApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.PressionsData;
import com.britelin.jroommanager.moudle.bean.TokenBean;

public class LoginActivityPresenter extends BasePresenter<LoginActivityView> {
    private EnterApi api;

    @Override
    public void onStart() {
        api = getApi(EnterApi.class);
    }

    public void login(String user, String psw) {
        view.showLoading();
        api.login(user, psw)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<UserBean>>(view) {
                    @Override
                    public void success(BaseData<UserBean> userBeanBaseData) {
                        // The user must be saved before the next line, which reads the user id
                        // back from preferences.
                        PreferencesHelper.saveData(userBeanBaseData.data);
                        // The alias sequence is the user id parsed as an int, so a non-numeric id
                        // throws NumberFormatException. The alias is "hkpush" in debug or
                        // "hkpushProd" otherwise, followed by the id. For example, id "42" in
                        // debug gives sequence 42 and alias "hkpush42".
                        JPushInterface.setAlias(getContext(),  Integer.parseInt(PreferencesHelper.getData(UserBean.class).getUserId()),"" + (Configuration.isDebug()?"hkpush":"hkpushProd") + userBeanBaseData.data.getUserId());
                        view.loginPswSuc();
                        getUserPressions();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The default error handling runs before the view is told the login
                        // failed.
                        super.onError(e);
                        view.loginFail();
                    }
                });
    }

    private void getUserPressions() {
        api.getUserPressions()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PressionsData>>(view) {
                    @Override
                    public void success(BaseData<PressionsData> pressionsBeanBaseData) {
                        PreferencesHelper.saveData(pressionsBeanBaseData.data);
                        view.loginSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.loginFail();
                    }
                });
    }
    public void getToken() {
        api.getToken()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<TokenBean>>(view) {
                    @Override
                    public void success(BaseData<TokenBean> pressionsBeanBaseData) {
                        // Stores only the token field of the reply, not the whole bean.
                        PreferencesHelper.saveData(pressionsBeanBaseData.data.token);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
