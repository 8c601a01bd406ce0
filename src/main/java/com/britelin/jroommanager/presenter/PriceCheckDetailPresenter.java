/*
 * Loads the detail of one price-check order and submits an operation on it through OrderApi.
 * getOrderDetail forwards the detail to getOrderDetailSuc. operateOrder shows the loading state
 * and, on success, calls the view's operateOrder with no data. Both depend on the handle that
 * onStart sets.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.PriceCheckDetailView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.OrderDetailData;

public class PriceCheckDetailPresenter extends BasePresenter<PriceCheckDetailView> {

    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void getOrderDetail(String id) {
        api.getPriceCheckDetail(id)
                .compose(new ResponseTransformer<BaseData<OrderDetailData>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<OrderDetailData>>(view) {
                    @Override
                    public void success(BaseData<OrderDetailData> orderDetailDataBaseData) {
                        view.getOrderDetailSuc(orderDetailDataBaseData.data);
                    }
                });
    }

    public void operateOrder(String id) {
        view.showLoading();
        // Sends the order id with a fixed code and two empty strings; the response body is ignored
        // and only the success is reported.
        api.operateOrder(id, "C", "", "")
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.operateOrder();
                    }
                });
    }

}
