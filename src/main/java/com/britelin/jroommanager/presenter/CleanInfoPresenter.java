/*
 * Drives the actions on one cleaning order: loading its details, confirming, rejecting,
 * cancelling, adding a remark, setting an appointment time and cancelling a rework. Every method
 * shows the loading state, sends the id and any extra value to the worker order API through the
 * lifecycle-bound transformer, and reports back through the matching view callback. All but the
 * details load pass the response's isSuccess result rather than any payload.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.CleanInfoView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CleanOrderInfo;

public class CleanInfoPresenter extends BasePresenter<CleanInfoView> {
    /**
     * Null until onStart runs; every method here requires it.
     */
    private WorkerOrderApi api;

    @Override
    public void onStart() {
        api = getApi(WorkerOrderApi.class);
    }

    public void cleanOrderInfo(String id) {
        view.showLoading();
        api.cleanOrderInfo(id).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData userBeanBaseData) {
                        // The raw payload is cast to CleanOrderInfo; another type throws
                        // ClassCastException.
                        CleanOrderInfo cleanOrderInfo = (CleanOrderInfo) userBeanBaseData.data;
                        view.getInfo(cleanOrderInfo);
                    }
                });
    }

    public void cleanOrderConfirm(String id) {
        view.showLoading();
        api.cleanOrderConfirm(id).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData userBeanBaseData) {
                        // The view gets the response's own success flag, which it can use to
                        // decide whether the confirm took effect.
                        view.cleanOrderConfirm(userBeanBaseData.isSuccess());
                    }
                });
    }
    public void cleanOrderReject(String id) {
        view.showLoading();
        api.cleanOrderReject(id).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData userBeanBaseData) {
                        // Same pattern as confirm: only the success flag is reported.
                        view.cleanOrderReject(userBeanBaseData.isSuccess());
                    }
                });
    }

    public void cleanOderCancel(String id) {
        view.showLoading();
        api.cleanOderCancel(id).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData userBeanBaseData) {
                        // Reports only the success flag, like confirm and reject.
                        view.cleanOderCancel(userBeanBaseData.isSuccess());
                    }
                });
    }

    public void cleanOrderRemark(String id, String remark) {
        view.showLoading();
        // The remark text is sent with the id; the view's remark callback receives only the
        // success flag.
        api.cleanOrderRemark(id, remark).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData userBeanBaseData) {
                        view.remark(userBeanBaseData.isSuccess());
                    }
                });
    }

    public void cleanOrderDesignate(String id, String appointTime) {
        view.showLoading();
        // appointTime is passed through as a string, so its format is whatever the caller
        // supplies.
        api.cleanOrderDesignate(id, appointTime).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData userBeanBaseData) {
                        view.cleanOrderDesignate(userBeanBaseData.isSuccess());
                    }
                });
    }
    public void cancelRework(String id){
        view.showLoading();
        api.cancelRework(id).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view){
                    @Override
                    public void success(BaseData baseData) {
                        // Rework cancellation follows the same flow: loading state, request by id,
                        // success flag to the view.
                        view.cancelRework(baseData.isSuccess());
                    }
                });
    }
}
