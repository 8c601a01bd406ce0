/*
 * Accepts a work order. takeOrder writes the id into a request object created in onStart, sends it
 * as a request body through WorkerOrderApi, and tells the view whether the response envelope
 * reports success.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.WorkerorderDetialView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WorkOrderAcceptRequestParam;

public class WorkerorderDetialPresenter extends BasePresenter<WorkerorderDetialView> {

    WorkOrderAcceptRequestParam param;
    private WorkerOrderApi api;
    private String key;

    @Override
    public void onStart() {
        api = getApi(WorkerOrderApi.class);
        // One request object is created here and reused by every takeOrder call.
        param=new WorkOrderAcceptRequestParam();
    }
    public void takeOrder(String key){
        // param exists only after onStart. Because the object is shared, each call overwrites the
        // id from the previous call.
        if(param != null){
            param.setWorkOrderId(key);
        }
        api.getOrderAccept(RequestBodyCreator.createBody(param))
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData bid) {
                        // The view gets the envelope's success flag, not its data.
                        view.accept(bid.isSuccess());
                    }

                });
    }
}
