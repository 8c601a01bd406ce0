/*
 * Loads one page of renewal contracts, filtered by follow status and search word, and gives the
 * list to a ContractView. The OrderApi used by the request is assigned in onStart, and no loading
 * indicator is shown for this call.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ContractView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RenewContractData;

public class ContractPresenter extends BasePresenter<ContractView> {

    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }


    //获取续约合约
    public void getRenewContract(int followStat, String searchWord, int pageIndex, int pageSize) {
        api.getRenewContract(followStat, searchWord, pageIndex, pageSize)
                .compose(new ResponseTransformer<BaseData<RenewContractData>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RenewContractData>>(view) {
                    @Override
                    public void success(BaseData<RenewContractData> renewContractBeanBaseData) {
                        // A null list produces no view callback at all, so the screen keeps
                        // whatever it showed; an empty list is still delivered to
                        // getRenewContractSuc.
                        if (null != renewContractBeanBaseData.data.list)
                            view.getRenewContractSuc(renewContractBeanBaseData.data.list);
                    }
                });
    }
}
