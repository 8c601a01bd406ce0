/*
 * Fetches the step history of one clean order by id through WorkerOrderApi and hands the resulting
 * CleanStepBean to CleanStepView. onStart must set the api before cleanOrderHistory is called.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.CleanStepView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CleanStepBean;

public class CleanStepPresenter extends BasePresenter<CleanStepView> {
    private WorkerOrderApi api;

    @Override
    public void onStart() {
        api = getApi(WorkerOrderApi.class);
    }

    public void cleanOrderHistory(String id) {
        api.cleanOrderHistory(id).compose(new ResponseTransformer<BaseData<CleanStepBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CleanStepBean>>(view) {
                    @Override
                    public void success(BaseData<CleanStepBean> data) {
                        CleanStepBean cleanStepBean = data.data;
                        // Passed on without a null check, so the view may get null.
                        view.getData(cleanStepBean);
                    }
                });
    }
}
