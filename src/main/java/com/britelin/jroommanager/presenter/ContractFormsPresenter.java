/*
 * Requests the renewal contract scale report for one month and passes the typed result to a
 * ContractFormsView. onStart must run first because it assigns the FormApi used by the request,
 * and the request shows loading before it starts.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ContractFormsView;
import com.britelin.jroommanager.moudle.api.FormApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ReportFormsRenewContractScaleReportResponseParam;

public class ContractFormsPresenter extends BasePresenter<ContractFormsView> {
    private FormApi api;

    @Override
    public void onStart() {
        api = getApi(FormApi.class);
    }
    public void renewContractScaleReport(String searchMonth) {
        view.showLoading();
        api.renewContractScaleReport(searchMonth)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // The response is declared as raw BaseData, so data is cast here; a
                        // payload of any other type would throw ClassCastException inside success.
                        ReportFormsRenewContractScaleReportResponseParam data = (ReportFormsRenewContractScaleReportResponseParam) baseData.data;
                        view.getData(data);
                    }
                });
    }
}
