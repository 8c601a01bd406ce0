/*
 * Sends an approval decision for one item, with an opinion text and an approval type, and tells
 * the view when the request succeeds. api comes from onStart, and the request is bound to the
 * presenter lifecycle.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.HouseApprovalDetailView;
import com.britelin.jroommanager.moudle.api.ApprovalApi;
import com.britelin.jroommanager.moudle.bean.BaseData;

public class HouseApprovalDetailPresenter extends BasePresenter<HouseApprovalDetailView> {
    private ApprovalApi api;

    @Override
    public void onStart() {
        api = getApi(ApprovalApi.class);
    }

    public void approve(String doId ,String opinion, int approveType){
        view.showLoading();
        api.approve(doId,opinion,approveType).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // Only success is reported, through a call with no arguments. Failures are
                        // left to ResponseSubscriber's own handling.
                        view.approveSuc();
                    }
                });
    };
}
