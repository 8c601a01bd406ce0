/*
 * Loads the price information for an id through ModelApi and passes it to the view's getData.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.PriceModelStep4View;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ModelPriceInfoDetailResponseParam;

public class PriceModelStep4Presenter extends BasePresenter<PriceModelStep4View> {

    private ModelApi api;

    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }

    public void getData(Long id) {
        api.getPriceInfoDetail(id)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {

                    @Override
                    public void success(BaseData baseData) {
                        // The payload must be a ModelPriceInfoDetailResponseParam or the cast
                        // throws.
                        ModelPriceInfoDetailResponseParam data = (ModelPriceInfoDetailResponseParam) baseData.data;
                        // Forwarded without a null check, so the view may receive null.
                        view.getData(data);
                    }
                });

    }
}
