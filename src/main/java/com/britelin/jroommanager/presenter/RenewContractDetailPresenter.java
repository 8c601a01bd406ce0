/*
 * Loads one renewal contract's details, closes a contract and fetches the co-tenant, all through
 * OrderApi, and passes results to RenewContractDetailView. onStart must set api first. The detail
 * and close requests show loading, but the co-tenant request does not.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.RenewContractDetailView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ContractBean;

/**
 * 续签
 */
public class RenewContractDetailPresenter extends BasePresenter<RenewContractDetailView> {
    private OrderApi api;
    @Override
    public void onStart() {
       api =  getApi(OrderApi.class);
    }
    //合同详情
    public void getRenewContractDetail(String contractId){
        view.showLoading();
        api.getRenewContractDetail(contractId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractBean>>(view) {
                    @Override
                    public void success(BaseData<ContractBean> data) {
                        // data.data is passed without a null check, so the view may receive null.
                        view.getRenewContractDetailSuc(data.data);
                    }
                });
    }
    //关闭合同
    public void closeContract(String  contractId,int contractType){
    view.showLoading();
        // contractType goes to the API unchanged beside the contract id; success gives the view no
        // payload.
        api.closeContract(contractId,contractType)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.closeContractSuc();
                    }
                });
    }
    //获取共同承租人信息
    public void getCotenant(String contractId){
        api.getCotenant(contractId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<UserBean>>(view) {
                    @Override
                    public void success(BaseData<UserBean> data) {
                        // The UserBean is handed on without a null check, and no loading indicator
                        // is shown for this call.
                        view.getCotenantSuc(data.data);
                    }
                });
    }
}
