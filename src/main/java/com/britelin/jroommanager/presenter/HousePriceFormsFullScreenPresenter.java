/*
 * Fetches the average house price change report for a month and a time range and gives it to the
 * full-screen report view. getData stores the three filters in fields and then calls
 * avgHousePriceChangeReport, which reads them back. Calling avgHousePriceChangeReport again
 * therefore repeats the last query. api must be set by onStart first.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.HousePriceFormsFullScreenView;
import com.britelin.jroommanager.moudle.api.FormApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ReportFormsAvgHousePriceChangeReportResponseParam;

public class HousePriceFormsFullScreenPresenter extends BasePresenter<HousePriceFormsFullScreenView> {
    private FormApi api;
    /**
     * Holds the filters from the latest getData call and stays null until then.
     */
    private String searchMonth;
    private String startTime;
    private String endTime;

    @Override
    public void onStart() {
        api = getApi(FormApi.class);
    }

    public void getData(String searchMonth, String startTime, String endTime) {
        this.searchMonth =searchMonth;
        this.startTime = startTime;
        this.endTime = endTime;
        avgHousePriceChangeReport();

    }

    public void avgHousePriceChangeReport(){
        view.showLoading();
        api.avgHousePriceChangeReport(searchMonth,startTime,endTime).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {

                    @Override
                    public void success(BaseData baseData) {
                        // The untyped BaseData's data is cast to the report type, so data of
                        // another type throws ClassCastException. Null data reaches the view as
                        // null.
                        ReportFormsAvgHousePriceChangeReportResponseParam responseParam = (ReportFormsAvgHousePriceChangeReportResponseParam) baseData.data;
                        view.getData(responseParam);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only switches the view to its empty hint; super.onError is not
                        // called here.
                        view.showEmptyHint();
                    }
                });
    }
}
