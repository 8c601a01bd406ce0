/*
 * Loads the detail of one complaint order by id through WorkerOrderApi and shows it in
 * ComplainOrderInfoView. onStart must run first so that the api field is set. The reply is
 * composed with bindToLifeCycle() and handled by a ResponseSubscriber built on the view.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ComplainOrderInfoView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WorkOrderDetailComplaintResponseParam;

public class ComplainOrderInfoPresenter extends BasePresenter<ComplainOrderInfoView> {
    private WorkerOrderApi api;

    @Override
    public void onStart() {
        api = getApi(WorkerOrderApi.class);
    }

    public void getOrderInfo(String id) {
        api.getDetialComplaint(id).compose(new ResponseTransformer<BaseData<WorkOrderDetailComplaintResponseParam>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WorkOrderDetailComplaintResponseParam>>(view) {
                    @Override
                    public void success(BaseData<WorkOrderDetailComplaintResponseParam> data) {
                        WorkOrderDetailComplaintResponseParam param = data.data;
                        // A reply without a payload leads to no view call, so the view keeps
                        // whatever it showed before.
                        if (param != null) {
                            view.getOrderInfo(param);
                        }
                    }
                });
    }
}
