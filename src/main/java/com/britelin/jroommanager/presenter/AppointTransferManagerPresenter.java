/*
 * Hands an appointment over to another housekeeper through a NewAppointmentApi that onStart
 * stores. renterHousekeeper searches housekeepers, sending the current keyType only when the
 * search key is non-empty. It passes the result list to the view, or shows an empty hint on error.
 * transferSubmit sends the appointment and housekeeper ids and reports the success flag.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.AppointTransferManagerView;
import com.britelin.jroommanager.moudle.api.NewAppointmentApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RenterHouseKeeper;

/**
 * describe 转单
 */
public class AppointTransferManagerPresenter extends BasePresenter<AppointTransferManagerView> {

    private NewAppointmentApi api;
    /**
     * Starts as "0" and changes only through setKeyType. The value in place when renterHousekeeper
     * runs is the one sent.
     */
    String keyType = "0";

    @Override
    public void onStart() {
        api = getApi(NewAppointmentApi.class);
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    //根据关键字查询所属房客管家------转单（关键字为空时不传类型）
    public void renterHousekeeper(String searchKey) {
        // Example: after setKeyType("1"), searching "abc" sends ("abc", "1"), while searching ""
        // or null sends that same key with a null type. Both branches handle the response the same
        // way.
        if (searchKey != null && !searchKey.equals("")) {
            api.renterHousekeeper(searchKey, keyType).compose(new ResponseTransformer<>(bindToLifeCycle()))
                    .subscribe(new ResponseSubscriber<BaseData>(view) {
                        @Override
                        public void success(BaseData data) {
                            RenterHouseKeeper houseKeeper = (RenterHouseKeeper) data.data;
                            if (houseKeeper != null) {
                                view.renterHousekeeper(houseKeeper.getHousekeepers());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showEmptyHint();
                            super.onError(e);
                        }
                    });
        } else {
            // searchKey is still passed here, so it reaches the API as null or as an empty string.
            api.renterHousekeeper(searchKey, null).compose(new ResponseTransformer<>(bindToLifeCycle()))
                    .subscribe(new ResponseSubscriber<BaseData>(view) {
                        @Override
                        public void success(BaseData data) {
                            RenterHouseKeeper houseKeeper = (RenterHouseKeeper) data.data;
                            if (houseKeeper != null) {
                                view.renterHousekeeper(houseKeeper.getHousekeepers());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showEmptyHint();
                            super.onError(e);
                        }
                    });
        }

    }

    //转单－确定
    public void transferSubmit(Long bespeakId, Long houseKeeperId) {
        // bespeakId and houseKeeperId are boxed Longs passed through without checks.
        api.transferSubmit(bespeakId, houseKeeperId).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.transferSubmit(data.isSuccess());
                    }
                });
    }
}
