/*
 * Loads worker data for the group screen: getData shows the view's loading state, requests it
 * through EnterApi and hands the unwrapped WorkerData to getDataSuc. onStart must run first,
 * because it is what sets api.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.MineGroupView;
import com.britelin.jroommanager.moudle.api.EnterApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WorkerData;

public class MineGroupPresenter extends BasePresenter<MineGroupView> {

    private EnterApi api;
    @Override
    public void onStart() {
        // api is fetched here rather than at construction, so it stays null until onStart runs.
        api = getApi(EnterApi.class);
    }

    public void getData() {
        view.showLoading();
        api.getWorkerData().compose(new ResponseTransformer<BaseData<WorkerData>>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<WorkerData>>(view) {
            @Override
            public void success(BaseData<WorkerData> data) {
                view.getDataSuc(data.data);
            }
        });
    }
}
