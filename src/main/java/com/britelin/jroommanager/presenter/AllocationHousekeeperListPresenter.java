/*
 * Loads one page of renter appointment data for allocation through a NewAppointmentApi that
 * onStart stores. allocateList passes the search key, key type, page number and page size through
 * unchanged. It casts the payload to BespeakRenterListResponseParam and hands it to the view.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.AllocationHousekeeperListView;
import com.britelin.jroommanager.moudle.api.NewAppointmentApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.BespeakRenterListResponseParam;

public class AllocationHousekeeperListPresenter extends BasePresenter<AllocationHousekeeperListView> {

    private NewAppointmentApi api;

    @Override
    public void onStart() {
        api = getApi(NewAppointmentApi.class);
    }

    // 根据关键字查询租客信息-----------分配
    public void allocateList(String searchKey, String keyType, int pageNum, int pageSize) {
        api.allocateList(searchKey, keyType, pageNum, pageSize).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        BespeakRenterListResponseParam param = (BespeakRenterListResponseParam) data.data;
                        // The cast payload reaches the view even when it is null, so the view must
                        // cope with a missing page.
                        view.allocateList(param);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to the default handling, so no empty hint is shown for
                        // errors that reach onError.
                        super.onError(e);
                    }

                    @Override
                    public boolean operationError(BaseData data, int code, String message) {
                        // When operationError is invoked, the view shows its empty hint first,
                        // then the default handling decides the return value.
                        view.showEmptyHint();
                        return super.operationError(data, code, message);
                    }
                });
    }

}
