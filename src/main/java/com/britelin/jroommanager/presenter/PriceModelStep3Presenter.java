/*
 * Loads the pay information for a room id through ModelApi and passes it to the view's getData.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.PriceModelStep3View;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ModelPayInfoDetailResponseParam;

public class PriceModelStep3Presenter extends BasePresenter<PriceModelStep3View> {

    private ModelApi api;

    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }

    public void getData(Long roomID) {
        api.getPayInfoDetial(roomID)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // The payload is cast from raw BaseData and must be a
                        // ModelPayInfoDetailResponseParam or the cast throws.
                        ModelPayInfoDetailResponseParam data = (ModelPayInfoDetailResponseParam) baseData.data;
                        // No null check here, so a null payload reaches the view as null.
                        view.getData(data);
                    }
                });
    }

}
