/*
 * Fetches one record by order number and passes it to the view's calculateInfo. api is set in
 * onStart, which must run before calculateInfo is called.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.BackHouseOrderManagerView;
import com.britelin.jroommanager.moudle.api.BackHouseApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CalculateInfo;

public class BackHouseOrderManagerPresenter extends BasePresenter<BackHouseOrderManagerView> {

    private BackHouseApi api;

    @Override
    public void onStart() {
        api = getApi(BackHouseApi.class);
    }

    public void calculateInfo(String orderNumber) {
        api.calculateInfo(orderNumber).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // The raw payload is cast to CalculateInfo. A payload of another type
                        // throws ClassCastException here, while a null passes through to the view.
                        CalculateInfo info = (CalculateInfo) data.data;
                        view.calculateInfo(info);
                    }
                });
    }

}
