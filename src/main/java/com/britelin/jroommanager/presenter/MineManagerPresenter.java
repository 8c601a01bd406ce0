/*
 * Same flow as the group presenter, aimed at MineManagerView: getData shows loading, calls
 * EnterApi.getWorkerData and passes the data field of the response to getDataSuc.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.MineManagerView;
import com.britelin.jroommanager.moudle.api.EnterApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WorkerData;

public class MineManagerPresenter extends BasePresenter<MineManagerView> {

    private EnterApi api;
    @Override
    public void onStart() {
        api = getApi(EnterApi.class);
    }

    public void getData() {
        view.showLoading();
        api.getWorkerData().compose(new ResponseTransformer<BaseData<WorkerData>>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<WorkerData>>(view) {
            @Override
            public void success(BaseData<WorkerData> data) {
                // Only the payload is forwarded, and data.data is passed as is, so a null payload
                // reaches the view as null.
                view.getDataSuc(data.data);
            }
        });
    }

}
