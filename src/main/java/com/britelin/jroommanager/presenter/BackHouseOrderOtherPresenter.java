/*
 * Fetches the extra details of a back-house order by its order number and passes them to the view,
 * once the API has been obtained in onStart.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.BackHouseOrderOtherView;
import com.britelin.jroommanager.moudle.api.BackHouseApi;
import com.britelin.jroommanager.moudle.bean.BackHouseOrtherInfo;
import com.britelin.jroommanager.moudle.bean.BaseData;

public class BackHouseOrderOtherPresenter extends BasePresenter<BackHouseOrderOtherView> {
    /**
     * Null until onStart runs, so otherInfo must not be called before it.
     */
    private BackHouseApi api;

    @Override
    public void onStart() {
        api = getApi(BackHouseApi.class);
    }

    public void otherInfo(String orderNumber){
        api.otherInfo(orderNumber).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view){
                    @Override
                    public void success(BaseData userBeanBaseData) {
                        // BaseData is raw here, so the payload is cast; any other payload type
                        // throws ClassCastException.
                        BackHouseOrtherInfo backHouseOrtherInfo= (BackHouseOrtherInfo) userBeanBaseData.data;
                        view.ortherInfo(backHouseOrtherInfo);
                    }
                });
    }
}
