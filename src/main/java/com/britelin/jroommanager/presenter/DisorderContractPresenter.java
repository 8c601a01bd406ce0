/*
 * Runs the list screen of contract cancellations: it loads a page of them and sends a selected one
 * through its submit actions, namely a pre-submit check, confirming the cancellation with lease
 * details, and three approval submissions for housekeeping, verification and the contract. Each
 * method shows loading and calls one OrderApi endpoint, assigned in onStart and bound to the
 * presenter lifecycle. Only getDisorderContract and confirmSubmit report from success; the
 * approval and check methods report from onNext with the whole BaseData wrapper.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.DisorderContractView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CheckBean;
import com.britelin.jroommanager.moudle.bean.DisorderContractListBean;

public class DisorderContractPresenter extends BasePresenter<DisorderContractView> {

    /**
     * Assigned in onStart; calling any request method earlier would dereference null.
     */
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }


    /**
     * Filters by contractState, searchWord and searchType and pages by pageIndex and pageSize, all
     * passed through unchanged; the view gets only the unwrapped DisorderContractListBean.
     */
    public void getDisorderContract(int contractState, String searchWord, int pageIndex, int pageSize, String searchType) {
        view.showLoading();
        api.getDisorderContract(contractState, searchWord, pageIndex, pageSize, searchType)
                .compose(new ResponseTransformer<BaseData<DisorderContractListBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<DisorderContractListBean>>(view) {
                    @Override
                    public void success(BaseData<DisorderContractListBean> disContractDataBaseData) {
                        view.getRentContractSuc(disContractDataBaseData.data);
                    }
                });
    }

    /***
     * 撤约转租
     *
     * @param contractNo
     */
    public void confirmSubmit(String contractNo, String remarks, String lease_type, String leaseContractNo, String leaseContractId) {
        view.showLoading();
        // Same endpoint and arguments as the apply detail screen, with the reply passed whole to
        // confirmSuc.
        api.confirmCancelContract(contractNo, remarks, lease_type, leaseContractNo, leaseContractId)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData housekeeperDisorderBean) {
                        view.confirmSuc(housekeeperDisorderBean);
                    }
                });
    }

    /***
     * 房管提交审核
     *  @param cancelContractId
     *
     */
    public void houseKeepSubmitApproval(String cancelContractId) {
        view.showLoading();
        api.houseKeepSubmitApproval(cancelContractId)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    // Left empty; the view callback for this request is made from onNext below.
                    @Override
                    public void success(BaseData housekeeperDisorderBean) {

                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        super.onNext(baseData);
                        view.houseKeepSubmitSuc(baseData);
                    }
                });
    }

    /***
     * 核查提交审批
     *  @param cancelContractId
     *
     */
    public void checkToApproval(String cancelContractId) {
        view.showLoading();
        // Same pattern as houseKeepSubmitApproval, keyed by the cancellation id rather than a
        // contract number.
        api.checkToApproval(cancelContractId)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData housekeeperDisorderBean) {

                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        super.onNext(baseData);
                        view.checkToApprovalSuc(baseData);
                    }
                });
    }

    /***
     * 合约提交审批
     * @param cancelContractId
     *
     */
    public void contractToApproval(String cancelContractId) {
        view.showLoading();
        // Same onNext reporting as the other approval submits; contractToApprovalSuc receives the
        // full reply.
        api.contracttoApproval(cancelContractId)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData housekeeperDisorderBean) {

                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        super.onNext(baseData);
                        view.contractToApprovalSuc(baseData);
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
        // Called with a contract number, unlike the approval methods, which take a cancellation
        // id; checkResult gets the CheckBean inside its wrapper.
        api.conversionHandlerPageview(contractNo)
                .compose(new ResponseTransformer<BaseData<CheckBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CheckBean>>(view) {
                    @Override
                    public void success(BaseData<CheckBean> baseData) {
                    }

                    @Override
                    public void onNext(BaseData<CheckBean> baseData) {
                        super.onNext(baseData);
                        view.checkResult(baseData);
                    }
                });
    }
}
