/*
 * Fetches the annual account detail for a gather contract and a year limit through OwnerBillApi
 * and passes the typed payload to view.checkDetailSuc.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.moudle.api.OwnerBillApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.OwnerBillDetailBean;
import com.britelin.jroommanager.view.interfaces.YearBillDetailsView;

public class YearBillDetailsPresenter extends BasePresenter<YearBillDetailsView> {


    private OwnerBillApi api;


    @Override
    public void onStart() {
        api = getApi(OwnerBillApi.class);

    }

    /**
     * Both strings are forwarded unchanged; nothing is checked before the request.
     */
    public void checkDetails(String gatherContractId, String yearLimit) {

        // BaseData is typed here, so unlike the raw envelopes elsewhere the payload needs no cast.
        api.annualaccountdetail(gatherContractId, yearLimit)
                .compose(new ResponseTransformer<BaseData<OwnerBillDetailBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<OwnerBillDetailBean>>(view) {
                    @Override
                    public void success(BaseData<OwnerBillDetailBean> userBeanBaseData) {
                        view.checkDetailSuc(userBeanBaseData.data);
                    }

                });
    }

}
