/*
 * Supports abandoning an appointment order through a NewAppointAbandonOrderView. It loads the
 * reason labels of a given type and posts the abandon request with the chosen reason and remark.
 * Both requests use the api that onStart creates.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.NewAppointAbandonOrderView;
import com.britelin.jroommanager.moudle.api.NewAppointmentApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.Label;

public class NewAppointAbandonOrderPresenter extends BasePresenter<NewAppointAbandonOrderView> {

    private NewAppointmentApi api;


    @Override
    public void onStart() {
        api = getApi(NewAppointmentApi.class);
    }


    /**
     * Gives the view only the label list taken out of the response. A null Label object means the
     * view gets no callback at all.
     */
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
     * Sends the appointment id, reason and remark, and reports only the isSuccess flag of the
     * response to the view.
     */
    public void abandonOreder(Long bespeakId, String reason, String discardRemark)
    {
        api.abandonOreder(bespeakId,reason,discardRemark).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        boolean data = baseData.isSuccess();
                        view.abandonOrder(data);
                    }
                });

    }
}
