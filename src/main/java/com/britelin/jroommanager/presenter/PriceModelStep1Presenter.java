/*
 * Loads the house detail for a house id through ModelApi and passes it to the view's getData,
 * skipping a null payload.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.PriceModelStep1View;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ModelHouseInfoDetail;

public class PriceModelStep1Presenter extends BasePresenter<PriceModelStep1View> {

    private ModelApi api;

    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }

    public void getData(Long houseID) {
        api.getHouseInfoDetial(houseID)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>() {
                    @Override
                    public void success(BaseData baseData) {
                        // The payload must be a ModelHouseInfoDetail or this cast throws
                        // ClassCastException.
                        ModelHouseInfoDetail data = (ModelHouseInfoDetail) baseData.data;
                        if (data != null) {
                            view.getData(data);
                        }
                    }
                });
    }
}
