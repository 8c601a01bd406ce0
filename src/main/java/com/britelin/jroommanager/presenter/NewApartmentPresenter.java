/*
 * Fetches what a NewApartmentView needs to arrange a viewing appointment and passes each response
 * to it: premise details, unit lists, the rooms of a unit and the appointment history. It also
 * adds a viewing and reports the result. Every method uses the api that onStart creates, so
 * onStart must run before any of them. Each success handler casts BaseData.data to the type its
 * view method takes. renterLookAdd is the exception, because it reports only isSuccess and never
 * reads data.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.NewApartmentView;
import com.britelin.jroommanager.moudle.api.NewAppointmentApi;
import com.britelin.jroommanager.moudle.bean.AppointHistory;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.BespeakRenterSubsidiaryRoomResponseParam;
import com.britelin.jroommanager.moudle.bean.PremiseInfoByIdResponseParam;
import com.britelin.jroommanager.moudle.bean.UnitInfosResponseParam;

import java.util.List;

public class NewApartmentPresenter extends BasePresenter<NewApartmentView> {
    private NewAppointmentApi api;

    @Override
    public void onStart() {
        api = getApi(NewAppointmentApi.class);

    }

    /**
     * Passes the premise details to the view even when data is null.
     */
    public void getPremiseInfoById(Long premiseId) {
        api.getPremiseInfoById(premiseId).compose(new ResponseTransformer<>(bindToLifeCycle())).
                subscribe(new ResponseSubscriber<BaseData>() {
                    @Override
                    public void success(BaseData baseData) {
                        PremiseInfoByIdResponseParam data = (PremiseInfoByIdResponseParam) baseData.data;
                        view.getPremiseInfoByIdResponseParam(data);
                    }
                });
    }

    /**
     * A null unit list produces no view callback at all.
     */
    public void getUnitInfos(Long premiseId,Long tenementId) {
        api.getUnitInfos(premiseId,tenementId).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        final List<UnitInfosResponseParam> data = (List<UnitInfosResponseParam>) baseData.data;
                        if (data != null)
                            view.getUnitInfosResponseParam(data);
                    }
                });
    }

    /**
     * Sends all the viewing details to the api in the same order and forwards only the isSuccess
     * flag, not any returned data.
     */
    public void renterLookAdd(Long bespeakId, String appointedTime, String appointedAddress,
                              String detailedAddress, Long houseId, String houseCode,
                              String houseName, Long roomId, String roomCode, Long premisesId,
                              String premisesName)
    {
        api.renterLookAdd(bespeakId,appointedTime,appointedAddress,detailedAddress,houseId,houseCode,houseName,
                roomId,roomCode,premisesId,premisesName).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        boolean data = baseData.isSuccess();
                        view.renterLookAdd(data);
                    }
                });
    }

    /**
     * Looks up the rooms of one unit in a premise. The response wraps the rooms in a list, which
     * is unwrapped before it reaches the view. A null response is dropped without any callback.
     */
    public void renterSubsidiaryRoom(Long premiseId,Long tenementId,String unitNum)
    {
        api.renterSubsidiaryRoom(premiseId,tenementId,unitNum).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        BespeakRenterSubsidiaryRoomResponseParam param = (BespeakRenterSubsidiaryRoomResponseParam) baseData.data;
                        if(param!=null){
                            // The inner list goes to getHouseRoom without a null check of its own.
                            List<BespeakRenterSubsidiaryRoomResponseParam.ListBean> list = param.getList();
                            view.getHouseRoom(list);
                        }
                    }
                });

    }

    /**
     * Loads the appointment history for the given id and passes it to the view even when it is
     * null.
     */
    public void renterLookHistory(Long id)
    {
        api.renterLookHistory(id).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>() {
                    @Override
                    public void success(BaseData baseData) {
                        AppointHistory history =  (AppointHistory)baseData.data;
                        view.getHistories(history);
                    }
                });

    }
}
