/*
 * Loads worker data through EnterApi with loading shown and passes it to the view on success; the
 * request is bound to the view lifecycle, and onStart must set the api before getData runs.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.FellowView;
import com.britelin.jroommanager.moudle.api.EnterApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WorkerData;

public class FellowPresenter extends BasePresenter<FellowView> {
    private EnterApi api;
    @Override
    public void onStart() {
        api = getApi(EnterApi.class);
    }

    public void getData() {
        view.showLoading();
        api.getWorkerData()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WorkerData>>(view) {
                    @Override
                    public void success(BaseData<WorkerData> workerDataBaseData) {
                        view.getDataSuc(workerDataBaseData.data);
                    }
                });
    }
}
