/*
 * Loads work statistics through EnterApi for the given month, start and end times and selected
 * managers or manager groups, and hands the result to the view; onStart must set the api first.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.HomeView;
import com.britelin.jroommanager.moudle.api.EnterApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WorkData;

public class HomePresenter extends BasePresenter<HomeView> {
    private EnterApi api;
    @Override
    public void onStart() {
        api = getApi(EnterApi.class);
    }

    /**
     * When showLoading is false no loading indicator is shown, but errors still go through the
     * base subscriber; all five filters are sent as given.
     */
    public void getWorkData(String month,String startTime,String endTime,String managerIds, String managerGroupIds, boolean showLoading) {
        if (showLoading)
            view.showLoading();
        api.getWorkData(month,startTime,endTime,managerIds,managerGroupIds)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WorkData>>(view) {
                    @Override
                    public void success(BaseData<WorkData> workDataBaseData) {
                        view.getWorkDataSuc(workDataBaseData.data);
                    }
                });
    }
}
