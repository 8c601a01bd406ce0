/*
 * Sends an order number and a state value to the back-house API and passes the returned status
 * object to the view, once onStart has obtained the API.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.BackHouseOrderStatusView;
import com.britelin.jroommanager.moudle.api.BackHouseApi;
import com.britelin.jroommanager.moudle.bean.BackHouseStatus;
import com.britelin.jroommanager.moudle.bean.BaseData;

public class BackHouseOrderStatusPresenter extends BasePresenter<BackHouseOrderStatusView> {
    /**
     * Null until onStart runs, so states must not be called before it.
     */
    private BackHouseApi api;

    @Override
    public void onStart() {
        api = getApi(BackHouseApi.class);
    }

    public void states(String orderNumber,String orderState){
        api.states(orderNumber,orderState).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view){
                    @Override
                    public void success(BaseData userBeanBaseData) {
                        // The raw BaseData payload is cast; a payload of another type throws
                        // ClassCastException.
                        BackHouseStatus backHouseStatus= (BackHouseStatus) userBeanBaseData.data;
                        view.states(backHouseStatus);
                    }
                });
    }
}
