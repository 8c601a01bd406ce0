/*
 * Sends a follow-up record through an OrderApi that onStart stores, so onStart must run first.
 * submit shows the view's loading state, passes proprietorBespeakId, followStat, reason, price and
 * content unchanged to addOwnerFollow, and calls submitSuc once the response succeeds.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.AddFollowView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;

public class AddFollowPresenter extends BasePresenter<AddFollowView> {

    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }


    /**
     * All five values are strings and are sent as given, with no checks here.
     */
    public void submit(String proprietorBespeakId, String followStat, String reason, String price, String content) {
        view.showLoading();
        api.addOwnerFollow(proprietorBespeakId, followStat, reason, price, content).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.submitSuc();
                    }
                });
    }
}
