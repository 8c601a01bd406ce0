/*
 * Submits a follow-up status change for an owner appointment through OrderApi, showing loading
 * while it runs and telling the view when the server reports success.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.FinishFollowView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;

public class FinishFollowPresenter extends BasePresenter<FinishFollowView> {
    private OrderApi api;
    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void submit(String proprietorBespeakId, String content, String price, String name, String followStat, String reason) {
        view.showLoading();
        // All six values are sent exactly as given; none is checked or converted here.
        api.changeFollowStatus(proprietorBespeakId,content,price,name,followStat,reason)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.submitSuc();
                    }
                });
    }
}
