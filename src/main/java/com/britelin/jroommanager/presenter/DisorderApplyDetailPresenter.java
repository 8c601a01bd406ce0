/*
 * Drives the detail screen of a contract cancellation application: loading its details, checking
 * whether it can be submitted, confirming the cancellation with lease details, and withdrawing a
 * pending approval. Every method shows loading, then calls an OrderApi endpoint bound to the
 * presenter lifecycle; the api field is only set in onStart. getDetailInfo and confirmSubmit
 * report from success, whereas cancleSubmit and checkSubmit report from onNext with the whole
 * BaseData wrapper.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.DisorderApplyDetailView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CheckBean;
import com.britelin.jroommanager.moudle.bean.DisorderDetailBean;

public class DisorderApplyDetailPresenter extends BasePresenter<DisorderApplyDetailView> {
    /**
     * Null until onStart; every request method below dereferences it.
     */
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getDetailInfo(String contractId) {
        view.showLoading();
        api.pageviewRentercancel(contractId)
                .compose(new ResponseTransformer<BaseData<DisorderDetailBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<DisorderDetailBean>>(view) {
                    @Override
                    public void success(BaseData<DisorderDetailBean> housekeeperDisorderBean) {
                        // Only the unwrapped DisorderDetailBean reaches the view.
                        view.getDisorderInfoSuc(housekeeperDisorderBean.data);
                    }
                });
    }

    /**
     * 撤销当前提交的审批
     *
     * @param contractId
     */
    public void cancleSubmit(String contractId) {
        view.showLoading();
        api.cancelApply(contractId)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        // Base handling runs first, then applyResult gets the full reply; success
                        // is empty, so this is the only view callback for the request.
                        super.onNext(baseData);
                        view.applyResult(baseData);
                    }
                });
    }

    /**
     * 提交前检查
     *
     * @param contractNo
     */
    public void checkSubmit(String contractNo) {
        view.showLoading();
        api.conversionHandlerPageview(contractNo)
                .compose(new ResponseTransformer<BaseData<CheckBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CheckBean>>(view) {
                    @Override
                    public void success(BaseData<CheckBean> baseData) {
                    }

                    @Override
                    public void onNext(BaseData<CheckBean> baseData) {
                        super.onNext(baseData);
                        // checkResult receives the whole wrapper with its CheckBean, after the
                        // base onNext has run.
                        view.checkResult(baseData);
                    }
                });
    }

    /***
     * 撤约转租
     * @param contractNo
     */
    public void confirmSubmit(String contractNo, String remarks, String lease_type, String leaseContractNo, String leaseContractId) {
        view.showLoading();
        // All five arguments are passed through unchanged, and the view receives the server's
        // whole reply in confirmSuc.
        api.confirmCancelContract(contractNo, remarks, lease_type, leaseContractNo, leaseContractId)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData housekeeperDisorderBean) {
                        view.confirmSuc(housekeeperDisorderBean);
                    }
                });
    }
}
