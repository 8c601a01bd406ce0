/*
 * Each of the three methods shows the view's loading state, calls a UserApi endpoint, casts the
 * payload to FishData and hands it to the view callback of the same name. onStart must run first
 * to create api. The methods share no state apart from api and the view, so they can be called in
 * any order.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.XianYuView;
import com.britelin.jroommanager.moudle.api.UserApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.FishData;

public class XianYuPresenter extends BasePresenter<XianYuView> {
    private UserApi api;


    @Override
    public void onStart() {
        api = getApi(UserApi.class);


    }

    public void getFishMaster(String employeeId){
        // Loading is shown before the request starts; this class never hides it itself.
        view.showLoading();
        api.getFishMaster(employeeId)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData bid) {

                        // BaseData is raw, so the payload is cast; a null payload is passed on as
                        // null.
                        FishData data= (FishData) bid.data;
                        view.getFishMaster(data);

                    }

                });
    }

    /**
     * The nickname comes first here, while checkValid takes employeeId first. Each method forwards
     * its arguments in its own order.
     */
    public void addOrUpdateImport(String fishNickNm,String employeeId){
        view.showLoading();
        api.addOrUpdateImport(fishNickNm, employeeId)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData bid) {
                        FishData data= (FishData) bid.data;
                        view.addOrUpdateImport(data);
                    }

                });
    }

    public void checkValid(String employeeId,String fishNickNm){
        view.showLoading();
        api.checkValid(employeeId, fishNickNm)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData bid) {

                        FishData data= (FishData) bid.data;
                        view.checkValid(data);

                    }


                });
    }
}
