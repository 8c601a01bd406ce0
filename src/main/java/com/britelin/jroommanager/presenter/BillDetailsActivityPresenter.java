/*
 * Loads an owner's bill details and yearly bill list from the owner bill API. Each method sends
 * its request through a transformer bound to the presenter's lifecycle, stores the returned bean
 * with PreferencesHelper.saveData, and then passes the same bean to the view.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.moudle.api.OwnerBillApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.OwnerPaymentAccountDetailBean;
import com.britelin.jroommanager.moudle.bean.OwnerYearBillBean;
import com.britelin.jroommanager.view.interfaces.BillDetailsActivityView;

public class BillDetailsActivityPresenter extends BasePresenter<BillDetailsActivityView> {
    /**
     * Set in onStart; both request methods need it.
     */
    private OwnerBillApi api;

    @Override
    public void onStart() {
        api = getApi(OwnerBillApi.class);
    }

    public void checkDetails(String id){
        api.taizhangDetail(id).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<OwnerPaymentAccountDetailBean>>(view) {
                    @Override
                    public void success(BaseData<OwnerPaymentAccountDetailBean> tenantBillDetailsBaseData) {
                        // Saved before the view is told, so the stored copy is in place when
                        // checkDetailSuc runs.
                        PreferencesHelper.saveData(tenantBillDetailsBaseData.data);
                        view.checkDetailSuc(tenantBillDetailsBaseData.data);
                    }
                });
    }

    public void checkList(String gatherContractId){
        api.annualaccount(gatherContractId).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<OwnerYearBillBean>>(view) {
                    @Override
                    public void success(BaseData<OwnerYearBillBean> yearBillBaseData) {
                        // Same order as checkDetails: store the year bill first, then notify the
                        // view.
                        PreferencesHelper.saveData(yearBillBaseData.data);
                        view.checkListSuc(yearBillBaseData.data);
                    }
                });
    }

}
