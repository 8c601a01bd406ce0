/*
 * Serves a model-house form: it loads premise info, the units of a building, the orientation
 * choices and an existing house detail, and it saves or re-saves the house record. Each method
 * makes one ModelApi call through the handle set in onStart, casts the raw BaseData payload to the
 * expected type and hands it to one view callback. getHouseInfoDetial and reSaveModelHouseInfo
 * both report through view.getHouseInfoDetial, so the view treats a loaded record and a re-saved
 * one alike. The save result goes to view.saveData as a list of room details.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.PriceStep1View;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ModelHouseInfoDetail;
import com.britelin.jroommanager.moudle.bean.ModelRoomInfoDetailResponseParam;
import com.britelin.jroommanager.moudle.bean.Orientation;
import com.britelin.jroommanager.moudle.bean.PremiseInfoByIdResponseParam;
import com.britelin.jroommanager.moudle.bean.UnitInfosResponseParam;

import java.util.ArrayList;
import java.util.List;

public class PriceStep1Presenter extends BasePresenter<PriceStep1View> {

    private ModelApi api;

    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }

    public void getPremiseInfoById(Long id) {
        api.getPremiseInfoById(id)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>() {
                    @Override
                    public void success(BaseData baseData) {
                        PremiseInfoByIdResponseParam data = (PremiseInfoByIdResponseParam) baseData.data;
                        view.getPremiseInfoByIdResponseParam(data);
                    }
                });
    }

    public void getUnitInfos(Long premiseID, Long buildingID) {
        // Units are requested for one premise and building pair; a null list is dropped and the
        // view gets no callback.
        api.getUnitInfos(premiseID, buildingID)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {

                    @Override
                    public void success(BaseData baseData) {
                        List<UnitInfosResponseParam> data = (List<UnitInfosResponseParam>) baseData.data;
                        if (data != null) {
                            view.getUnitInfosResponseParam(data);
                        }
                    }
                });
    }

    /**
     * All fifteen arguments go to ModelApi.saveModelHouseInfo in the same order, so a caller must
     * keep the four houseFeature counts and the four adjustHF_ counts in room, living room,
     * kitchen, toilet order.
     */
    public void saveModelHouseInfo(Long premiseID, Long buildingID, String id, boolean topFloor,
                                   String area, String face, Integer houseFeatureRoom,
                                   Integer houseFeatureLivingRoom, Integer houseFeatureKitchen, Integer houseFeatureToilet,
                                   Integer decorationLevel, Integer adjustHF_room, Integer adjustHF_livingRoom, Integer adjustHF_kitchen,
                                   Integer adjustHF_toilet) {
        view.showLoading();
        api.saveModelHouseInfo(premiseID, buildingID, id, topFloor, area, face, houseFeatureRoom, houseFeatureLivingRoom,
                houseFeatureKitchen, houseFeatureToilet, decorationLevel, adjustHF_room, adjustHF_livingRoom,
                adjustHF_kitchen, adjustHF_toilet)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // Cast to ArrayList rather than List, so the payload must be an ArrayList
                        // instance or the cast throws; the result is forwarded without a null
                        // check.
                        ArrayList<ModelRoomInfoDetailResponseParam> data = (ArrayList<ModelRoomInfoDetailResponseParam>) baseData.data;
                        view.saveData(data);
                    }
                });

    }

    public void getFace() {
        // Fetches the orientation choices; a null list means the view gets no getFace call.
        api.getFace()
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        List<Orientation> data = (List<Orientation>) baseData.data;
                        if (data != null) {
                            view.getFace(data);
                        }
                    }
                });

    }

    /**
     * Shows the loading state, then forwards a non-null detail to view.getHouseInfoDetial.
     */
    public void getHouseInfoDetial(Long id) {
        view.showLoading();
        api.getHouseInfoDetial(id)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        ModelHouseInfoDetail data = (ModelHouseInfoDetail) baseData.data;
                        if (data != null) {
                            view.getHouseInfoDetial(data);
                        }
                    }
                });
    }

    public void reSaveModelHouseInfo(Long id) {
        view.showLoading();
        // Re-saves by id alone; the response is read as a ModelHouseInfoDetail and routed to the
        // same view callback as getHouseInfoDetial, and a null payload is dropped.
        api.reSaveModelHouseInfo(id)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        ModelHouseInfoDetail data = (ModelHouseInfoDetail) baseData.data;
                        if (data != null) {
                            view.getHouseInfoDetial(data);
                        }
                    }
                });
    }
}
