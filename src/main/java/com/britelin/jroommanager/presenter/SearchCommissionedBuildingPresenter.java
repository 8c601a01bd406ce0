/*
 * Runs a paged search for commissioned buildings through OrderApi and hands the SearchData result
 * to the view. The caller keeps the paging and passes page and pageSize on each call. The
 * presenter holds no state besides api, which is set in onStart.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.SearchCommissionedBuildingView;
import com.britelin.jroommanager.moudle.api.OrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.SearchData;

public class SearchCommissionedBuildingPresenter extends BasePresenter<SearchCommissionedBuildingView> {
    private OrderApi api;

    @Override
    public void onStart() {
        api = getApi(OrderApi.class);
    }

    public void searchData(String premisesAreaId, String tradingId, String key, int page, int pageSize) {
        // Loading is shown first, and only the success path is handled in this presenter.
        view.showLoading();
        api.searchCommissionedBuilding(premisesAreaId, tradingId, key, page, pageSize)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SearchData>>(view) {
                    @Override
                    public void success(BaseData<SearchData> searchDataBaseData) {
                        view.searchDataSuc(searchDataBaseData.data);
                    }
                });
    }
}
