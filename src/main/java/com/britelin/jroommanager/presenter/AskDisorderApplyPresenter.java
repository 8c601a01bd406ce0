/*
 * Fetches the cancellation details for a contract and submits a contract cancellation, showing the
 * view's loading state before each request. Both calls need onStart to have set api first, and
 * both requests are tied to the presenter through bindToLifeCycle.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.AskDisorderApplyView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.HousekeeperDisorderBean;

public class AskDisorderApplyPresenter extends BasePresenter<AskDisorderApplyView> {

    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getPageViewHousekeepCancel(String contractId) {
        view.showLoading();
        api.pageviewhousekeepcancel(contractId).compose(new ResponseTransformer<BaseData<HousekeeperDisorderBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<HousekeeperDisorderBean>>(view) {
                    @Override
                    public void success(BaseData<HousekeeperDisorderBean> housekeeperDisorderBean) {
                        // Only the data part of the response reaches the view, not the wrapper.
                        view.getDisorderInfoSuc(housekeeperDisorderBean.data);
                    }
                });
    }

    public void submitCancleContract(String contractId, String contractNo, String disorderType, String contractNew,
                                     String contractIdNew, String cancelMemoType, String cancelMemo){
        view.showLoading();
        api.submitCancelContract(contractId, contractNo, disorderType, contractNew,
                contractIdNew, cancelMemoType, cancelMemo).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    // Left empty because the view is told of the result in onNext below.
                    @Override
                    public void success(BaseData housekeeperDisorderBean) {
                    }

                    // super.onNext runs first so the subscriber's own handling still happens. Then
                    // the whole response, wrapper included, goes to submitSuc for every emitted
                    // item, whatever path super takes.
                    @Override
                    public void onNext(BaseData baseData) {
                        super.onNext(baseData);
                        view.submitSuc(baseData);
                    }
                });
    }

}
