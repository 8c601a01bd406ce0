/*
 * Requests a page of approval items from ApprovalApi and hands the list to the view's getDataSuc,
 * using the handle that onStart obtains.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.PriceAcceptanceView;
import com.britelin.jroommanager.moudle.api.ApprovalApi;
import com.britelin.jroommanager.moudle.bean.ApproveBean;
import com.britelin.jroommanager.moudle.bean.BaseData;

import java.util.List;

public class PriceAcceptancePresenter extends BasePresenter<PriceAcceptanceView> {

    private ApprovalApi api;

    @Override
    public void onStart() {
        api = getApi(ApprovalApi.class);
    }

    /**
     * All four arguments go to getApproveList unchanged and in order; no paging state is kept
     * here, so the caller tracks the page.
     */
    public void getData(String program, int type, int limit, int page) {
        api.getApproveList(program, type, limit, page)
                .compose(new ResponseTransformer<BaseData<List<ApproveBean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<ApproveBean>>>(view) {
                    @Override
                    public void success(BaseData<List<ApproveBean>> listBaseData) {
                        // The list is forwarded as received, including when it is null.
                        view.getDataSuc(listBaseData.data);
                    }
                });
    }

}
