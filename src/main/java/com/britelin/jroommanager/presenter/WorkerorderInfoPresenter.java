/*
 * Loads a work order's detail by key through WorkerOrderApi and passes it to the view only when
 * the payload is present.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.WorkerorderInfoView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WorkOrderAcceptRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderDetail;

public class WorkerorderInfoPresenter extends BasePresenter<WorkerorderInfoView> {
    WorkOrderAcceptRequestParam param;
    private WorkerOrderApi api;
    private String key;

    @Override
    public void onStart() {
        api = getApi(WorkerOrderApi.class);
        param=new WorkOrderAcceptRequestParam();
    }
    public void getDetial(String key){
        api.getWorkOrderDetial(key)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData bid) {
                        // The cast is needed because BaseData is raw here; a payload of another
                        // type throws ClassCastException.
                        WorkOrderDetail data= (WorkOrderDetail) bid.data;
                        // With a null payload the view gets no callback at all, so it must not
                        // wait for one to stop a pending state.
                        if(data != null){
                            view.getData(data);

                        }
                    }

                });
    }
}
