/*
 * Submits a contract follow-up record through OrderApi with loading shown and tells the view on
 * success; onStart must set the api first.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.FirstFollowView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;

public class FirstFollowPresenter extends BasePresenter<FirstFollowView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void submitInfo(String contractId, String nextFollowTime, int followStatus, int followType, String followNotes) {
        view.showLoading();
        // The trailing 0 is sent on every call from this presenter.
        api.operateContractFollowDetail(contractId,nextFollowTime,followStatus,followType,followNotes,0)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.submitInfoSuc();
                    }
                });
    }
}
