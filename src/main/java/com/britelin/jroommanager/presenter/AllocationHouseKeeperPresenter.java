/*
 * Lets a user search housekeepers and assign appointments to one of them, through a
 * NewAppointmentApi that onStart stores. renterHousekeeper searches by a key and a key type, then
 * passes the housekeeper list to the view, or shows an empty hint on error. allocateSubmit sends
 * the selected appointment ids with the chosen housekeeper id and reports the success flag.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.AllocationHouseKeeperView;
import com.britelin.jroommanager.moudle.api.NewAppointmentApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RenterHouseKeeper;

/**
 * describe 分配管家
 */
public class AllocationHouseKeeperPresenter extends BasePresenter<AllocationHouseKeeperView> {

    private NewAppointmentApi api;

    @Override
    public void onStart() {
        api = getApi(NewAppointmentApi.class);
    }

    //根据关键字查询所属房客管家
    public void renterHousekeeper(String searchKey, String keyType) {
        api.renterHousekeeper(searchKey, keyType).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>() {
                    @Override
                    public void success(BaseData data) {
                        RenterHouseKeeper houseKeeper = (RenterHouseKeeper) data.data;
                        // A null payload skips the view call entirely.
                        if (houseKeeper != null) {
                            view.renterHousekeeper(houseKeeper.getHousekeepers());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The empty hint is shown before the default error handling runs.
                        view.showEmptyHint();
                        super.onError(e);
                    }
                });
    }

    //分配预约－确定
    public void allocateSubmit(String themeBespeakIds, Long houseKeeperId) {
        // themeBespeakIds is sent as one string, exactly as the caller built it.
        api.allocateSubmit(themeBespeakIds, houseKeeperId).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.allocateSubmit(data.isSuccess());
                    }
                });
    }
}
