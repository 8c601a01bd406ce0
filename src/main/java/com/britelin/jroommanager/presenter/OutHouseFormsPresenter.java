/*
 * Loads an unpaged out-room or collect-room report for one month through FormApi, showing loading
 * first and giving the report to the view. onStart assigns api, so it must precede
 * outOrCollectRoomReport.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.OutHouseFormsView;
import com.britelin.jroommanager.moudle.api.FormApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ReportFormsOutOrCollectRoomReportResponseParam;

public class OutHouseFormsPresenter extends BasePresenter<OutHouseFormsView> {

    private FormApi api;

    @Override
    public void onStart() {
        api = getApi(FormApi.class);
    }


    /*
    (不分页)-获取出/收房列表
     */
    public void outOrCollectRoomReport(String achieveType, String searchMonth) {
        view.showLoading();
        api.outOrCollectRoomReport(achieveType, searchMonth).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData baseData) {
                // The raw BaseData payload is cast to the report type; both query arguments are
                // sent as strings without change.
                ReportFormsOutOrCollectRoomReportResponseParam data = (ReportFormsOutOrCollectRoomReportResponseParam) baseData.data;
                view.getData(data);
            }
        });
    }
}
