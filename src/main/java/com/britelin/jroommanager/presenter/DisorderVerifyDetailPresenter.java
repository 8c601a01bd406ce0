/*
 * Loads the details of a cancellation under verification and lets the user turn it into a lease,
 * reporting both results to a DisorderVerifyDetailView. Both methods show loading and use the
 * OrderApi assigned in onStart.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.DisorderVerifyDetailView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;

/**
 * 核查申请
 */

public class DisorderVerifyDetailPresenter extends BasePresenter<DisorderVerifyDetailView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getDetailInfo(String contractId) {
        view.showLoading();
        api.pageviewCancelContract(contractId)
                .compose(new ResponseTransformer<BaseData<DoDisorderPropertyBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<DoDisorderPropertyBean>>(view) {
                    @Override
                    public void success(BaseData<DoDisorderPropertyBean> housekeeperDisorderBean) {
                        // The unwrapped DoDisorderPropertyBean goes to the view; it is the same
                        // bean type that DoDisorderPresenter loads from a different endpoint.
                        view.getDisorderInfoSuc(housekeeperDisorderBean.data);
                    }
                });
    }

    public void changeToLease(String contractId) {
        view.showLoading();
        // Takes the contract id and hands the whole BaseData reply to changeToLeaseSuc.
        api.changeToLease(contractId)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.changeToLeaseSuc(baseData);
                    }
                });
    }
}
