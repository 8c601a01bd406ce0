/*
 * Presenter with two OrderApi requests. The first loads a page of contracts filtered by state,
 * search word and query type. The second asks whether a contract has unpaid items. Both hand the
 * envelope's data straight to a view callback, and onStart must run first to create api.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.newDisorderContractListView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.NewDisorderContractBean;

public class newDisorderContractListPresenter extends BasePresenter<newDisorderContractListView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    /**
     * page and pageSize are forwarded as given. The presenter keeps no paging state, so the caller
     * must track the current page.
     */
    public void getNewDisorderContract(int contractState, String searchWord,int queryType,int page,int pageSize) {

        api.getNewDisorderContractHK(contractState, searchWord, queryType, page, pageSize)
                .compose(new ResponseTransformer<BaseData<NewDisorderContractBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<NewDisorderContractBean>>(view) {
                    @Override
                    public void success(BaseData<NewDisorderContractBean> newDisorderContractDataBaseData) {
                        // The whole NewDisorderContractBean goes to the view; no list is merged or
                        // appended here.
                        view.getNewDisorderContractSuc(newDisorderContractDataBaseData.data);
                    }

                });
    }
    public void checkUnpay(String contractId){
        api.checkUnpaid(contractId)
                .compose(new ResponseTransformer<BaseData<Boolean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<Boolean>>(view) {
                    @Override
                    public void success(BaseData<Boolean> newDisorderContractDataBaseData) {
                        // The Boolean is passed on as received, including null.
                        view.getisUnpay(newDisorderContractDataBaseData.data);
                    }

                });
    }
}
