/*
 * Loads the follow-up records for a work order key through WorkerOrderApi and hands them to the
 * view as a WorkOrderFollowList.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.WorkerorderFollowRecodeView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WorkOrderFollowList;

public class WorkerorderFollowRecodePresenter extends BasePresenter<WorkerorderFollowRecodeView> {
    private WorkerOrderApi api;

    @Override
    public void onStart() {
        api = getApi(WorkerOrderApi.class);

    }

    public void getFollowList(String key){
        api.getFollowList(key)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData bid) {
                        // BaseData is raw here, so the payload must be cast. A payload of another
                        // type throws ClassCastException, and a null payload reaches the view
                        // unchecked.
                        WorkOrderFollowList data= (WorkOrderFollowList) bid.data;
                        view.getData(data);
                    }

                });
    }
}
