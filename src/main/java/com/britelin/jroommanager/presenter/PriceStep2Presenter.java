/*
 * Saves a model house record through ModelApi and passes the returned room-detail list to the
 * view's getData. It sends the same fifteen fields as PriceStep1Presenter.saveModelHouseInfo.
 * Unlike that method, it shows no loading state first and reports through getData rather than
 * saveData.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.PriceStep2View;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ModelRoomInfoDetailResponseParam;

import java.util.List;

public class PriceStep2Presenter extends BasePresenter<PriceStep2View> {

    private ModelApi api;

    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }

    /**
     * Arguments go to the API in the order they are declared, so the room, living room, kitchen
     * and toilet positions must match for both the houseFeature and adjustHF_ groups.
     */
    public void saveModelHouseInfo(Long premiseID, Long buildingID, String id, boolean topFloor,
                                   String area, String face, Integer houseFeatureRoom,
                                   Integer houseFeatureLivingRoom, Integer houseFeatureKitchen, Integer houseFeatureToilet,
                                   Integer decorationLevel, Integer adjustHF_room, Integer adjustHF_livingRoom, Integer adjustHF_kitchen,
                                   Integer adjustHF_toilet) {
        api.saveModelHouseInfo(premiseID, buildingID, id, topFloor, area, face, houseFeatureRoom, houseFeatureLivingRoom,
                houseFeatureKitchen, houseFeatureToilet, decorationLevel, adjustHF_room, adjustHF_livingRoom,
                adjustHF_kitchen, adjustHF_toilet)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // Cast to List rather than ArrayList as in PriceStep1Presenter, and
                        // forwarded without a null check, so the view's getData can receive null.
                        List<ModelRoomInfoDetailResponseParam> data = (List<ModelRoomInfoDetailResponseParam>) baseData.data;
                        view.getData(data);
                    }
                });

    }
}
