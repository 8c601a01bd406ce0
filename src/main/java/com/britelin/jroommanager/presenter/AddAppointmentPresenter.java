/*
 * Logs a user in through a UserApi client that onStart stores. On a successful response it saves
 * the returned user id, token and valid time in PreferencesHelper under fixed keys. login is
 * package-private and updates the view in neither outcome. Its subscriber is built without the
 * view, so errors get only ResponseSubscriber's default handling.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.interfaces.AddAppointmentView;
import com.britelin.jroommanager.moudle.api.UserApi;
import com.britelin.jroommanager.moudle.bean.Modle;
import com.britelin.jroommanager.moudle.bean.User;

public class AddAppointmentPresenter extends BasePresenter<AddAppointmentView> {

    private UserApi api;
    private String userAccount;
    private String password;
    private String url;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    void login(String userAccount, String password) {
        api.loginIn(userAccount, password).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<Modle<User>>() {
                    @Override
                    public void success(Modle<User> userModle) {
                        User user = userModle.data;
                        // A response without user data writes nothing, so any values saved earlier
                        // stay in place.
                        if (user != null) {
                            // These key strings, including the spelling "vaild_time", must match
                            // the code that reads them back from preferences.
                            PreferencesHelper.saveData("user_id", user.getUserId());
                            PreferencesHelper.saveData("user_token", user.getToken());
                            PreferencesHelper.saveData("vaild_time", user.getVaildTime());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

}
