/*
 * Submits giving up an owner appointment, with its follow state, reason and notes, through
 * OrderApi; loading is shown first and the view is told on success.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.GiveUpOwnerView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;

public class GiveUpOwnerPresenter extends BasePresenter<GiveUpOwnerView> {
    private OrderApi api;
    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void submit(String proprietorBespeakId, String followState, String giveUpReason, String content) {
        view.showLoading();
        api.giveUpOwner(proprietorBespeakId, followState, giveUpReason, content)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.submitSuc();
                    }
                });
    }
}
