/*
 * Loads one page of renewable rental contracts through OrderApi and gives the result to the view;
 * onStart sets the api field, so it must run before getRenewContract.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.NewRenewContractListView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RentContractData;

public class NewRenewContractListPresenter extends BasePresenter<NewRenewContractListView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }
    public void getRenewContract(int contractState,
                               String searchWord,
                               int queryType,
                               int page,
                               int pageSize){
        // All five arguments go to getRenewContractHK in the order received, so paging is left to
        // the caller, which passes page and pageSize each time and receives the whole
        // RentContractData.
        api.getRenewContractHK(contractState, searchWord, queryType, page, pageSize).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<RentContractData>>(view) {
            @Override
            public void success(BaseData<RentContractData> rentContractDataBaseData) {
                view.getRenewContractSuc(rentContractDataBaseData.data);
            }
        });
    }
}
