/*
 * Looks up premises whose names match the given text and passes the resulting list to the view,
 * using the ModelApi handle set in onStart.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.PriceModelSearchActivityView;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.PremisesLikeNameResponseParam;

import java.util.List;

public class PriceModelSearchActivityPresenter extends BasePresenter<PriceModelSearchActivityView> {

    private ModelApi api;

    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }


    public void getSearchHouse(String currentHouse) {
        api.getOremiseLikeName(currentHouse)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // The cast from raw BaseData is unchecked, so element types are only
                        // checked when the list's items are read as PremisesLikeNameResponseParam.
                        List<PremisesLikeNameResponseParam> data = (List<PremisesLikeNameResponseParam>) baseData.data;
                        // When the payload is null the view receives no callback at all.
                        if (data != null) {
                            view.getData(data);
                        }
                    }
                });
    }
}
