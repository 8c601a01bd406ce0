/*
 * Drives an AcceptanceCheckDetailView through an ApprovalApi client that onStart stores, so
 * onStart must run before approve or getTabs. approve shows loading, sends the id, the operate
 * string and the approval type, and calls approveSuc when the response succeeds. getTabs fetches
 * the tab list for an id and hands it to the view. Both requests go through ResponseTransformer
 * with bindToLifeCycle and a ResponseSubscriber that is given the view.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.AcceptanceCheckDetailView;
import com.britelin.jroommanager.moudle.api.ApprovalApi;
import com.britelin.jroommanager.moudle.bean.ApprovalTabsBean;
import com.britelin.jroommanager.moudle.bean.BaseData;

import java.util.List;

/**
 * describe 验收审批详情
 */
public class AcceptanceCheckDetailPresenter extends BasePresenter<AcceptanceCheckDetailView> {

    private ApprovalApi api;

    @Override
    public void onStart() {
        api = getApi(ApprovalApi.class);
    }

    //提交审批
    public void approve(String id, String operate, int arroveType) {
        view.showLoading();
        api.approve(id, operate, arroveType).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.approveSuc();
                    }
                });
    }

    //审批详情选项卡
    public void getTabs(String id){
        api.getTabs(id).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<ApprovalTabsBean>>>(view) {
                    @Override
                    public void success(BaseData<List<ApprovalTabsBean>> listBaseData) {
                        // The list is passed on as received, without a null or empty check.
                        view.getTabsSuc(listBaseData.data);
                    }
                });
    }
}
