/*
 * Loads one page of approval records for an id and passes the list to the view. page and pageSize
 * are forwarded unchanged to getApprovalRecord, so the caller decides the paging. api must be set
 * by onStart first.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.HouseApprovalRecordView;
import com.britelin.jroommanager.moudle.api.ApprovalApi;
import com.britelin.jroommanager.moudle.bean.ApprovalRecordBean;
import com.britelin.jroommanager.moudle.bean.BaseData;

import java.util.List;

public class HouseApprovalRecordPresenter extends BasePresenter<HouseApprovalRecordView>{
    private ApprovalApi api;

    @Override
    public void onStart() {
        api = getApi(ApprovalApi.class);
    }

    public void getApprovalRecordData(String id, int page, int pageSize){
        // No loading indicator is shown before this request.
        api.getApprovalRecord(id,page,pageSize).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<ApprovalRecordBean>>>(view) {
                    @Override
                    public void success(BaseData<List<ApprovalRecordBean>> baseData) {
                        // The list is passed as received, so a null data field reaches the view as
                        // null.
                        view.getApprovalRecordDataSuc(baseData.data);
                    }
                });
    }
}
