/*
 * Drives the appointment sign-contract screen: each public method sends one NewAppointmentApi
 * request and hands the response data to a matching callback on the view. The api field is filled
 * by onStart, so onStart must run before any request method or the call dereferences null. Every
 * response passes through a ResponseTransformer built from bindToLifeCycle() and is handled by a
 * ResponseSubscriber given the view. getToken alone also writes to stored preferences, putting the
 * token into the saved UserBean before telling the view.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.interfaces.NewAppointSignContractView;
import com.britelin.jroommanager.moudle.api.NewAppointmentApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.NewSgincontractBean;
import com.britelin.jroommanager.moudle.bean.RenterAllHouseSearch;
import com.britelin.jroommanager.moudle.bean.RenterSignAddRequestBean;
import com.britelin.jroommanager.moudle.bean.WebBean;

public class NewAppointSignContractPresenter extends BasePresenter<NewAppointSignContractView> {
    private NewAppointmentApi api;

    @Override
    public void onStart() {
        api = getApi(NewAppointmentApi.class);
    }
    public void feedbackHouses(Long bespeakId) {
        api.feedbackHouses(bespeakId).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<RenterAllHouseSearch>>(view) {
            @Override
            public void success(BaseData<RenterAllHouseSearch> houseSearchBaseData) {
                RenterAllHouseSearch data = houseSearchBaseData.data;
                // Only the houses list of the search result reaches the view; the rest of
                // RenterAllHouseSearch is not passed on.
                view.feedbackHouses(data.getHouses());
            }
        });
    }

    public void getNewSingContract(String rooId) {
        api.getNewSingContract(rooId).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<NewSgincontractBean>>(view) {
            @Override
            public void success(BaseData<NewSgincontractBean> contractBaseData) {
                NewSgincontractBean newSgincontractBean = contractBaseData.data;
                view.getNewContractSuc(newSgincontractBean);
            }
        });
    }

    public void renterSignAdd(RenterSignAddRequestBean requestParam) {
        // The request bean is turned into a request body by RequestBodyCreator, and the view is
        // told only the reply's success flag, not its data.
        api.renterSignAdd(RequestBodyCreator.createBody(requestParam)).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData data) {
                view.renterSignAdd(data.isSuccess());
            }
        });
    }

    public void getToken() {
        api.getToken().compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData tokenBaseData) {
                // Reads the saved UserBean, replaces only its uDeskToken with the returned data
                // cast to String, and saves the whole bean back before getTokenSuc, so the view
                // can read the new token from preferences.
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
        // bespeakId and callType are sent unchanged, and the WebBean from the reply goes straight
        // to callSuc.
        api.call(bespeakId, callType).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<WebBean>>(view) {
            @Override
            public void success(BaseData<WebBean> webBeanBaseData) {
                view.callSuc(webBeanBaseData.data);
            }
        });
    }

}
