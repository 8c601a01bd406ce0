/*
 * Sends a password change for the stored user through EnterApi and tells the view when the server
 * accepts it. onStart creates api, so resetPsw must not run before it.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.interfaces.ResetPswView;
import com.britelin.jroommanager.moudle.api.EnterApi;
import com.britelin.jroommanager.moudle.bean.BaseData;

import java.util.HashMap;

public class ResetPswPresenter extends BasePresenter<ResetPswView> {

    private EnterApi api;

    @Override
    public void onStart() {
        api = getApi(EnterApi.class);
    }

    public void resetPsw(String oldPsw, String newPsw) {
        // The loading indicator is shown before the request, and only success is handled here.
        view.showLoading();
        HashMap<String, String> data = new HashMap<>(16);
        data.put("oldPwd", oldPsw);
        data.put("newPwd", newPsw);
        // The user id comes from the UserBean kept by PreferencesHelper; the body holds exactly
        // the three keys oldPwd, newPwd and userId.
        data.put("userId", PreferencesHelper.getData(UserBean.class).getUserId());
        api.resetPsw(RequestBodyCreator.createBody(data))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.resetPswSuc();
                    }
                });
    }
}
