/*
 * Lists renewal contracts and closes a contract through OrderApi, reporting to RenewContractView.
 * onStart must set api before either call. Paging and filter values come from the caller on every
 * request, since this class keeps no paging state.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.RenewContractView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RentContractData;

/**
 * 续签
 */
public class RenewContractPresenter extends BasePresenter<RenewContractView> {
    private OrderApi api;
    @Override
    public void onStart() {
       api =  getApi(OrderApi.class);
    }
    /**
     * 续签列表
     */
    public void  getRenewContract(int contractState,String searchWord, int queryType, int page, int pageSize){
        // The state, search word, query type and page arguments go to getRenewContractHK in the
        // same order; data.data reaches the view without a null check.
        api.getRenewContractHK(contractState,searchWord,queryType,page,pageSize)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RentContractData>>(view) {
                    @Override
                    public void success(BaseData<RentContractData> data) {
                        view.getRenewContractSuc(data.data);
                    }
                });
    }
    //关闭合同
    public void closeContract(String  contractId,int contractType){
        // Unlike the detail presenter's closeContract, this one does not call showLoading first.
        api.closeContract(contractId,contractType)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.closeContractSuc();
                    }
                });
    }
}
