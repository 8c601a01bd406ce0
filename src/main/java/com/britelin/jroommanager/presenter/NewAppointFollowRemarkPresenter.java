/*
 * Lets a NewAppointFollowRemarkView record a follow-up remark on an appointment and load the
 * intended business areas for its form. Both requests use the api that onStart creates, so onStart
 * must run first.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.NewAppointFollowRemarkView;
import com.britelin.jroommanager.moudle.api.NewAppointmentApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.BusinessArea;

public class NewAppointFollowRemarkPresenter extends BasePresenter<NewAppointFollowRemarkView> {

    private NewAppointmentApi api;

    @Override
    public void onStart() {
        api = getApi(NewAppointmentApi.class);
    }

    /**
     * Sends the gender, resident count, area, trading area, premises and demand description for
     * the given appointment id, in that order. Only the isSuccess flag is reported to the view.
     */
    public void renterRemarkAdd(String bespeakId, String gender, Integer residentsNum,
                                Long areaId, String areaName, Long tradingId,
                                String tradingName, Long premisesId, String premisesName, String demandDescribe)
    {
        api.renterRemarkAdd(bespeakId,gender,residentsNum,areaId,
                areaName,tradingId,tradingName,premisesId,
                premisesName,demandDescribe).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.renterRemarkAdd(baseData.isSuccess());
                    }
                });

    }

    public void getIntentBusinessArea()
    {
        // bindToLifeCycle() is passed to this transformer, as in renterRemarkAdd. The area is
        // passed on even when null.
        api.getIntentBusinessArea().compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        BusinessArea area = (BusinessArea) baseData.data;
                        view.getBussisArea(area);
                    }
                });

    }

}
