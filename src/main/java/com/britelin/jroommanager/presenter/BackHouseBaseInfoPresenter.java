/*
 * Requests basic approval information for a process result id and a type, showing the loading
 * state first. It then passes only the response's data to the view. api is set in onStart, so
 * onStart must run before getData.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.BackHouseBaseInfoView;
import com.britelin.jroommanager.moudle.api.ApprovalApi;
import com.britelin.jroommanager.moudle.bean.ApprovalBasicInfoData;
import com.britelin.jroommanager.moudle.bean.BaseData;

public class BackHouseBaseInfoPresenter extends BasePresenter<BackHouseBaseInfoView> {

    private ApprovalApi api;

    @Override
    public void onStart() {
        api = getApi(ApprovalApi.class);
    }

    public void getData(String prcResultId,int type) {
        view.showLoading();
        // Both arguments go to getBasicInfo unchanged, and the request is tied to the presenter
        // through bindToLifeCycle.
        api.getBasicInfo(prcResultId, type).compose(new ResponseTransformer<BaseData<ApprovalBasicInfoData>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ApprovalBasicInfoData>>(view) {
                    @Override
                    public void success(BaseData<ApprovalBasicInfoData> approvalBasicInfoDataBaseData) {
                        view.getBasicInfoSuc(approvalBasicInfoDataBaseData.data);
                    }
                });
    }

}
