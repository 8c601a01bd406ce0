/*
 * Fetches the pay-method share report for one month and passes it to the view. onStart must obtain
 * the FormApi handle before payMethodScaleReport runs; that method shows the view's loading state
 * first, then forwards the report on success.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.PayWayFormsView;
import com.britelin.jroommanager.moudle.api.FormApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ReportFormsPayMethodScaleReportResponseParam;

public class PayWayFormsPresenter extends BasePresenter<PayWayFormsView> {

    private FormApi api;

    @Override
    public void onStart() {
        api = getApi(FormApi.class);
    }

    public void payMethodScaleReport(String searchMonth) {
        view.showLoading();
        api.payMethodScaleReport(searchMonth)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // The response is typed as raw BaseData, so the payload is cast here; a
                        // payload of any other type throws ClassCastException, and a null payload
                        // reaches the view as null.
                        ReportFormsPayMethodScaleReportResponseParam data = (ReportFormsPayMethodScaleReportResponseParam) baseData.data;
                        view.getData(data);
                    }
                });

    }
}
