/*
 * Drives the viewing-feedback screen of a NewAppointFeedBackView. It looks up houses, premises,
 * units, rooms and labels for the form, submits the feedback, fetches a token and requests a call
 * for an appointment. Every request depends on the api that onStart creates, and most success
 * handlers cast BaseData.data to the type their view method takes. getToken alone changes stored
 * state before it tells the view, because it writes the token into the UserBean kept in
 * preferences.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.base.UserBean;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.interfaces.NewAppointFeedBackView;
import com.britelin.jroommanager.moudle.api.NewAppointmentApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.BespeakRenterSubsidiaryRoomResponseParam;
import com.britelin.jroommanager.moudle.bean.Label;
import com.britelin.jroommanager.moudle.bean.PremiseInfoByIdResponseParam;
import com.britelin.jroommanager.moudle.bean.RenterAllHouseSearch;
import com.britelin.jroommanager.moudle.bean.RenterHouseSearch;
import com.britelin.jroommanager.moudle.bean.UnitInfosResponseParam;
import com.britelin.jroommanager.moudle.bean.WebBean;

import java.util.List;

public class NewAppointFeedBackPresenter extends BasePresenter<NewAppointFeedBackView> {

    private NewAppointmentApi api;

    @Override
    public void onStart() {
        api = getApi(NewAppointmentApi.class);

    }

    public void rentFeedBack(Long bespeakId, Long houseId, String houseCode, String houseName,
                             Long roomId, String roomCode, String appointedTime, String lookResult,
                             String feedbackLabel, String feedbackRemark, Long premiseId,String premisesName)
    {
        // the reason is only sent when lookResult is not "0"
        String s;
        // Example: lookResult "0" sends a null label, while "1" or a null lookResult sends
        // feedbackLabel. Checking for null first keeps a null lookResult from throwing.
        if(lookResult!=null&&lookResult.equals("0")){
            s= null;
        }else{
            s= feedbackLabel;
        }

        // Every other argument is passed through unchanged, and only the isSuccess flag reaches
        // the view.
        api.rentFeedBack(bespeakId, houseId, houseCode, houseName,
                roomId, roomCode, appointedTime, lookResult,s,feedbackRemark,premiseId,premisesName).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.rentFeedBack(baseData.isSuccess());
                    }
                });
    }

    /**
     * Searches houses by premises name and passes the list to the view even when it is null.
     */
    public void subsidiaryHouse(String premisesName)
    {
        api.subsidiaryHouse(premisesName).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        List<RenterHouseSearch> houseSearches = (List<RenterHouseSearch>) baseData.data;
                        view.subsidiaryHouse(houseSearches);
                    }
                });

    }

    /**
     * Loads the houses linked to one appointment as a single RenterAllHouseSearch object and
     * passes it on even when it is null.
     */
    public void feedbackHouses(Long bespeakId)
    {
        api.feedbackHouses(bespeakId).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        RenterAllHouseSearch houseSearches = (RenterAllHouseSearch) baseData.data;
                        view.feedbackHouses(houseSearches);
                    }
                });

    }

    public void renterLabel(String type)
    {
        api.renterLabel(type).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        Label labels = (Label) baseData.data;
                        if (labels != null) {
                            view.renterLabel(labels.getLabels());
                        }
                    }
                });

    }

    /**
     * Works the same way as the room lookup in NewApartmentPresenter: a null response is dropped
     * and the inner list is sent to getHouseRoom.
     */
    public void renterSubsidiaryRoom(Long premiseId, Long tenementId, String unitNum) {
        api.renterSubsidiaryRoom(premiseId, tenementId, unitNum).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>() {
                    @Override
                    public void success(BaseData baseData) {
                        BespeakRenterSubsidiaryRoomResponseParam param = (BespeakRenterSubsidiaryRoomResponseParam) baseData.data;
                        if (param != null) {
                            List<BespeakRenterSubsidiaryRoomResponseParam.ListBean> list = param.getList();
                            view.getHouseRoom(list);
                        }
                    }
                });

    }

    /**
     * Passes the premise details on even when they are null.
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
     * A null unit list produces no view callback.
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
     * Reads the stored UserBean, sets the returned string as its uDeskToken, saves it, and only
     * then calls getTokenSuc. This order means the token is already saved when the view is told.
     */
    public void getToken() {
        api.getToken().compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        UserBean data = PreferencesHelper.getData(UserBean.class);
                        data.uDeskToken = (String) baseData.data;
                        PreferencesHelper.saveData(data);
                        view.getTokenSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Leaves error handling to the base subscriber unchanged.
                        super.onError(e);
                    }
                });

    }
    /**
     * Requests a call for the appointment with the given call type. The subscriber is typed
     * BaseData<WebBean>, so the WebBean payload goes straight to the view with no cast.
     */
    public void call(String bespeakId,String callType){
        api.call(bespeakId,callType).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WebBean>>(view) {
                    @Override
                    public void success(BaseData<WebBean> webBeanBaseData) {
                        view.callSuc(webBeanBaseData.data);
                    }
                });
    }
}
