/*
 * Loads the provider data for a contract and submits a new clean order through WorkerOrderApi,
 * passing each result to CleanOrderAddView. onStart must run before either request method, because
 * both use the api field that it sets. Each request is composed with a ResponseTransformer given
 * bindToLifeCycle(), and its reply goes to a ResponseSubscriber built on the view.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.CleanOrderAddView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CleanOrderProvider;

public class CleanOrderAddPresenter extends BasePresenter<CleanOrderAddView> {
    private WorkerOrderApi api;

    @Override
    public void onStart() {
        api = getApi(WorkerOrderApi.class);
    }

    public void cleanOrderProvider(String contractId) {
        api.cleanOrderProvider(contractId).compose(new ResponseTransformer<BaseData<CleanOrderProvider>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CleanOrderProvider>>(view) {
                    @Override
                    public void success(BaseData<CleanOrderProvider> data) {
                        // data.data goes to the view without a null check, so the view can receive
                        // null.
                        CleanOrderProvider param = data.data;
                        view.cleanOrderProvider(param);
                    }
                });
    }

    public void addCleanOrder(int type,String houseNumber,String date,String remark,String area) {
        // Loading is shown before the call is sent.
        view.showLoading();
        api.addCleanOrder(type,houseNumber,date,remark,area).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // Only the reply's isSuccess() flag reaches the view, not any payload.
                        view.addCleanOrder(data.isSuccess());
                    }
                });
    }
}
