/*
 * Requests the complaint feedback records for a title through WorkerOrderApi and passes the
 * resulting WorkOrderComplaintFeedbackListResponseParam to ComplainOrderFollowRecodeView. The
 * request is composed with bindToLifeCycle() and handled by a ResponseSubscriber built on the
 * view. onStart must set the api before getOrderRecode is called.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ComplainOrderFollowRecodeView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WorkOrderComplaintFeedbackListResponseParam;

public class ComplainOrderFollowRecodePresenter extends BasePresenter<ComplainOrderFollowRecodeView> {
    private WorkerOrderApi api;

    @Override
    public void onStart() {
        api = getApi(WorkerOrderApi.class);
    }

    public void getOrderRecode(String title) {
        api.getComplaintFeedBack(title)
                .compose(new ResponseTransformer<BaseData<WorkOrderComplaintFeedbackListResponseParam>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WorkOrderComplaintFeedbackListResponseParam>>(view) {
                    @Override
                    public void success(BaseData<WorkOrderComplaintFeedbackListResponseParam> data) {
                        WorkOrderComplaintFeedbackListResponseParam param = data.data;
                        // The payload goes to the view even when it is null.
                        view.getOrderRecode(param);
                    }

                });
    }
}
