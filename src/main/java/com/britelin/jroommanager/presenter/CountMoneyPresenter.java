/*
 * Submits a property delivery record, either as a new record or as an update, and reports the
 * server's reply to a CountMoneyView. Both methods send the same DoDisorderPropertyBean type, show
 * loading first and depend on the OrderApi assigned in onStart.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.CountMoneyView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;

/**
 * 退押
 */

public class CountMoneyPresenter extends BasePresenter<CountMoneyView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    /**
     * The whole BaseData reply, not just its data field, is passed to addPropertyDeliverySuc.
     */
    public void addPropertyDelivery(DoDisorderPropertyBean data) {
        view.showLoading();
        api.addPropertyDelivery(data)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData housekeeperDisorderBean) {
                        view.addPropertyDeliverySuc(housekeeperDisorderBean);
                    }
                });
    }
    /**
     * Same flow as addPropertyDelivery; only the endpoint and the view callback differ, and the
     * view again receives the whole BaseData reply.
     */
    public void updatePropertyDelivery(DoDisorderPropertyBean data) {
        view.showLoading();
        api.updatePropertyDelivery(data)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData housekeeperDisorderBean) {
                        view.updatePropertyDeliverySuc(housekeeperDisorderBean);
                    }
                });
    }

}
