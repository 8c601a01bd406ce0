/*
 * Submits a decision on an order, sending the order number, agree flag, advice and der value as
 * strings, and tells the view when the request succeeds.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.CheckOpinionView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;

public class CheckOpinionPresenter extends BasePresenter<CheckOpinionView> {
    /**
     * Set in onStart; operateOrder needs it.
     */
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void operateOrder(String orderNo,String isagree,String advice,String der){
        view.showLoading();
        api.operateOrder(orderNo,isagree,advice,der).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // The response body is not inspected; reaching success is the only signal
                        // sent to the view.
                        view.operateOrderSuc();
                    }
                });
    }
}
