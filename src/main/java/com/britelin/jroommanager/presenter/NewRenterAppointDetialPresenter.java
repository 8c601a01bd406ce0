/*
 * Serves the renter appointment detail screen through NewAppointmentApi: it loads one
 * appointment's renter info, fetches and stores a uDesk token, and starts a call. onStart must run
 * first since it assigns api. renterInfo shows loading before its request; getToken and call do
 * not.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.interfaces.NewRenterAppointDetialView;
import com.britelin.jroommanager.moudle.api.NewAppointmentApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.BespeakRenterInfoResponseParam;
import com.britelin.jroommanager.moudle.bean.WebBean;

public class NewRenterAppointDetialPresenter extends BasePresenter<NewRenterAppointDetialView> {

    private NewAppointmentApi api;

    @Override
    public void onStart() {
        api = getApi(NewAppointmentApi.class);
    }

    public void renterInfo(Long id, Boolean snapshotFlag) {
        view.showLoading();
        api.renterInfo(id, snapshotFlag).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData data) {
                // The raw BaseData is used here, so data.data is cast to
                // BespeakRenterInfoResponseParam; a payload of another type would throw
                // ClassCastException inside this callback.
                BespeakRenterInfoResponseParam responseData= (BespeakRenterInfoResponseParam) data.data;
                view.getData(responseData);
            }
        });
    }

    public void getToken() {
        api.getToken().compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData tokenBaseData) {
                // The stored UserBean is read, its uDeskToken replaced by the returned data cast
                // to String, and the bean saved before getTokenSuc fires, so the view can read the
                // new token from preferences.
                UserBean data = PreferencesHelper.getData(UserBean.class);
                data.uDeskToken= (String) tokenBaseData.data;
                PreferencesHelper.saveData(data);
                view.getTokenSuc();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }
    /*
         电话/uDesk
          */
    public void call(String bespeakId, String callType) {
        api.call(bespeakId, callType).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<WebBean>>(view) {
            @Override
            public void success(BaseData<WebBean> webBeanBaseData) {
                // The WebBean from the response is passed straight to callSuc.
                view.callSuc(webBeanBaseData.data);
            }
        });
    }
    
}
