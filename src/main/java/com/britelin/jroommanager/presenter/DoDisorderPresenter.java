/*
 * Loads a contract's delivery record and its payment data for the cancellation screen, reporting
 * each to a DoDisorderView. Both requests show loading first and use the OrderApi assigned in
 * onStart, bound to the presenter lifecycle. The two calls do not depend on each other, so the
 * view may request payments before or after the record arrives.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.DoDisorderView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.moudle.bean.PaymentBean;

/**
 * 退押
 */

public class DoDisorderPresenter extends BasePresenter<DoDisorderView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getDetailInfo(String contractId) {
        view.showLoading();
        // Same endpoint as DisorderInfoPresenter.getDetailInfo, but here the unwrapped
        // DoDisorderPropertyBean is passed to getDisorderInfoSuc.
        api.conversionDeliveryPageview(contractId)
                .compose(new ResponseTransformer<BaseData<DoDisorderPropertyBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<DoDisorderPropertyBean>>(view) {
                    @Override
                    public void success(BaseData<DoDisorderPropertyBean> housekeeperDisorderBean) {
                        view.getDisorderInfoSuc(housekeeperDisorderBean.data);
                    }
                });
    }

    public void getPaymentMap(String contractId, String createDate, String cancelCreateDate, String disorderType) {
        view.showLoading();
        // contractId, createDate, cancelCreateDate and disorderType are passed unchanged, so the
        // date format is whatever the caller supplies; getPaymentSuc receives only the
        // PaymentBean.
        api.getPaymentMap(contractId, createDate, cancelCreateDate, disorderType)
                .compose(new ResponseTransformer<BaseData<PaymentBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PaymentBean>>(view) {
                    @Override
                    public void success(BaseData<PaymentBean> housekeeperDisorderBean) {
                        view.getPaymentSuc(housekeeperDisorderBean.data);
                    }
                });
    }
}
