/*
 * Loads the list of room details for a house id through ModelApi and passes it to the view's
 * getData, skipping a null payload.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.PriceModelStep2View;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ModelRoomInfoDetailResponseParam;

import java.util.List;

public class PriceModelStep2Presenter extends BasePresenter<PriceModelStep2View> {

    private ModelApi api;

    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }

    public void getData(Long houseID) {
        api.getRoomInfoDetial(houseID)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>() {
                    @Override
                    public void success(BaseData baseData) {
                        // The unchecked cast means element types are only checked when the view
                        // reads the items.
                        List<ModelRoomInfoDetailResponseParam> data = (List<ModelRoomInfoDetailResponseParam>) baseData.data;
                        if (data != null) {
                            view.getData(data);
                        }
                    }
                });
    }
}
