/*
 * Fetches the follow-up detail of one contract and sends a fixed operation for it, reporting both
 * outcomes to a ContractFollowDetailView. Both request methods depend on the OrderApi that onStart
 * assigns. Neither method calls showLoading, and each call is bound to the presenter lifecycle by
 * ResponseTransformer.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ContractFollowDetailView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ContractFollowDetailData;

public class ContractFollowDetailPresenter extends BasePresenter<ContractFollowDetailView> {

    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }


    //获取合约跟进详情
    public void getContractFollowDetail(String contractId, int followStatus) {
        // contractId and followStatus go to the API unchanged; only the unwrapped data field
        // reaches the view.
        api.getContractFollowDetail(contractId, followStatus)
                .compose(new ResponseTransformer<BaseData<ContractFollowDetailData>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractFollowDetailData>>(view) {
                    @Override
                    public void success(BaseData<ContractFollowDetailData> contractFollowDetailDataBaseData) {
                        view.getContractFollowDetailSuc(contractFollowDetailDataBaseData.data);
                    }
                });
    }

    //合约跟进详情不打算操作
    public void operateOrder(String contractId, int operateType) {
        // The request carries contractId together with the fixed values "", -1, -1, "" and 3, so
        // every call sends the same operation for the given contract, and operateOrderSuc receives
        // no payload.
        api.operateContractFollowDetail(contractId, "", -1, -1, "", 3)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.operateOrderSuc();
                    }
                });
    }


}
