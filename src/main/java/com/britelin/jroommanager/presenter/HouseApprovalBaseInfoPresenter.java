/*
 * Fetches basic approval information for an id and passes the data to the view. getData shows
 * loading and calls getBasicInfo through a lifecycle-bound transformer. It needs onStart to have
 * set api first.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.HouseApprovalBaseInfoView;
import com.britelin.jroommanager.moudle.api.ApprovalApi;
import com.britelin.jroommanager.moudle.bean.ApprovalBasicInfoData;
import com.britelin.jroommanager.moudle.bean.BaseData;

public class HouseApprovalBaseInfoPresenter extends BasePresenter<HouseApprovalBaseInfoView> {
    private ApprovalApi api;

    @Override
    public void onStart() {
        api = getApi(ApprovalApi.class);
    }

    public void getData(String id,int type){
        view.showLoading();
        api.getBasicInfo(id,2).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ApprovalBasicInfoData>>(view) {
                    @Override
                    public void success(BaseData<ApprovalBasicInfoData> approvalBasicInfoDataBaseData) {
                        // The data field is forwarded as it is, with no null check on it or on the
                        // body.
                        view.getDataSuc(approvalBasicInfoDataBaseData.data);
                    }
                });
    }
}
