/*
 * Gathers what a NewAppointAddIntentClientView needs to register an intended renter: label
 * choices, intended business areas, and the submission itself. onStart creates the shared api, and
 * every request needs it. Responses are cast out of BaseData.data and handed to the view, while
 * the submission reports only isSuccess.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.NewAppointAddIntentClientView;
import com.britelin.jroommanager.moudle.api.NewAppointmentApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.BusinessArea;
import com.britelin.jroommanager.moudle.bean.Label;

public class NewAppointAddIntentClientPresenter extends BasePresenter<NewAppointAddIntentClientView> {

    private NewAppointmentApi api;

    @Override
    public void onStart() {
        api = getApi(NewAppointmentApi.class);

    }

    /**
     * Forwards all twelve customer and demand fields to the api in the order given. It reports
     * only whether the server marked the response a success.
     */
    public void renterPersonalAdd(String customerName, String customerMobile, String customerSex, String customerIdentity, String customerCurrentHousePrice,
                                  Integer livePeopleNumInt, Long planLiveTimeLong, Long demandTradingAreaId, String demandTradingAreaName,
                                  Long demandBusinessComId, String demandBusinessComName, String demandRemark)
    {
        api.renterPersonalAdd(customerName,customerMobile,customerSex,customerIdentity,
                customerCurrentHousePrice,livePeopleNumInt,planLiveTimeLong,demandTradingAreaId,
                demandTradingAreaName,demandBusinessComId,demandBusinessComName,demandRemark)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        boolean data = baseData.isSuccess();
                        view.renterPersonalAdd(data);
                    }
                });

    }

    /**
     * Requests labels of the fixed type "3" from the same renterLabel endpoint that other
     * presenters call with a type chosen by the caller. A null Label skips the view callback.
     */
    public void getLabs()
    {
        api.renterLabel("3").compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        Label labels = (Label) baseData.data;
                        if (labels != null) {
                            view.getLabs(labels.getLabels());
                        }
                    }
                });

    }

    public void getIntentBusinessArea()
    {
        // The subscriber gets no view, unlike the other calls here. The area is passed on even
        // when null.
        api.getIntentBusinessArea().compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>() {
                    @Override
                    public void success(BaseData baseData) {
                        BusinessArea area = (BusinessArea) baseData.data;
                        view.getBussisArea(area);
                    }
                });

    }

}
