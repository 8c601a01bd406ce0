/*
 * Submits a contract signing for a booking, with its follow state and contract number, through
 * OrderApi and notifies the view on success. api is created in onStart, which must come before
 * signContract.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.SignContractOwnerView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;

public class SignContractOwnerPresenter extends BasePresenter<SignContractOwnerView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void signContract(String proprietorBespeakId, String followState, String contractNo) {
        view.showLoading();
        api.signContract(proprietorBespeakId, followState, contractNo)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.signContractSuc();
                    }
                });
    }
}
