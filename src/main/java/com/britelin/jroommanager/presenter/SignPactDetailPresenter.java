/*
 * Loads a rent contract's details and its cotenant through OrderApi, in two separate requests
 * keyed by the contract id. The two calls are independent and may finish in either order. Each
 * reports to its own view callback. Only getRentContractDetail shows the loading indicator.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.SignPactDetailView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RentContractDetailData;

public class SignPactDetailPresenter extends BasePresenter<SignPactDetailView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getRentContractDetail(String contractId) {
        view.showLoading();
        api.getRentContractDetail(contractId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RentContractDetailData>>(view) {
                    @Override
                    public void success(BaseData<RentContractDetailData> rentContractDataBaseData) {
                        view.getRentContractDetailSuc(rentContractDataBaseData.data);
                    }
                });
    }

    /**
     * Unlike getRentContractDetail, this shows no loading indicator; the cotenant arrives as a
     * UserBean.
     */
    public void getCotenant(String contractId) {
        api.getCotenant(contractId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<UserBean>>(view) {
                    @Override
                    public void success(BaseData<UserBean> userBeanBaseData) {
                        view.getCotenantSuc(userBeanBaseData.data);
                    }
                });
    }
}
