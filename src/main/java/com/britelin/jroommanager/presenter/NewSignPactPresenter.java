/*
 * Fetches rental contract lists through OrderApi for the sign-pact screen: a paged list of rent
 * contracts and a paged renewal list narrowed by contract id. Both methods send their arguments
 * unchanged and give the response data to the view without showing loading. onStart assigns api
 * and must run before either call.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.NewSignPactView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.NewRenewContractBean;
import com.britelin.jroommanager.moudle.bean.RentContractData;

public class NewSignPactPresenter extends BasePresenter<NewSignPactView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }
    /*
    获取出租合同
     */
    public void getRentContract(int contractState,
                           String searchWord,
                           int page,
                           int pageSize) {
        // Paging is the caller's job: page and pageSize are sent as given, and the whole
        // RentContractData goes to getRentContractSuc.
        api.getRentContract(contractState, searchWord,page,pageSize).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<RentContractData>>(view) {
            @Override
            public void success(BaseData<RentContractData> rentContractDataBaseData) {
                view.getRentContractSuc(rentContractDataBaseData.data);
            }
        });
    }
    /*
   新获取续约列表
    */
    public void getNewRenewContract(int contractState,
                           String searchWord,
                           int page,
                           int pageSize,
                            String contractId) {
        // Takes the same paging inputs as getRentContract plus contractId, with the result typed
        // as NewRenewContractBean and delivered to getNewRenewContractSuc.
        api.getNewRenewContract(contractState, searchWord,page,pageSize,contractId).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<NewRenewContractBean>>(view) {
            @Override
            public void success(BaseData<NewRenewContractBean> newRenewContractBaseData) {
                view.getNewRenewContractSuc(newRenewContractBaseData.data);
            }
        });
    }
}
