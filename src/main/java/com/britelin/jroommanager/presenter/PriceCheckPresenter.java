/*
 * Fetches a page of price-adjustment orders from OrderApi and forwards the OrderData to the view's
 * getDataSuc, using the handle set in onStart.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.PriceCheckView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.OrderData;

public class PriceCheckPresenter extends BasePresenter<PriceCheckView> {

    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    /**
     * pageNo, type, limit and page are passed through unchanged in that order; nothing is stored,
     * so each call stands alone.
     */
    public void getData(int pageNo, String type, int limit, int page) {
        api.getAdjustPriceOrderList(pageNo, type, limit, page)
                .compose(new ResponseTransformer<BaseData<OrderData>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<OrderData>>(view) {
                    @Override
                    public void success(BaseData<OrderData> orderDataBaseData) {
                        view.getDataSuc(orderDataBaseData.data);
                    }
                });
    }

}
