/*
 * Loads the evaluation record for one house and hands it to the bound view. getData uses the api
 * field, which onStart fills from getApi, so onStart must run first. The request is tied to the
 * presenter's lifecycle through bindToLifeCycle.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.HouseAppriseDetialView;
import com.britelin.jroommanager.moudle.api.BedroomApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RoomEvaluate;

public class HouseAppriseDetialPresenter extends BasePresenter<HouseAppriseDetialView> {

    /**
     * Stays null until onStart runs.
     */
    private BedroomApi api;
    @Override
    public void onStart() {
        api = getApi(BedroomApi.class);
    }

    public void getData(long houseId){
        // The loading indicator is shown before the request is built. The view is also passed to
        // the ResponseSubscriber, so the base class gets the view too.
        view.showLoading();
        api.getRoomEvaluate(houseId).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RoomEvaluate>>(view) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void success(BaseData<RoomEvaluate> roomEvaluate) {
                        // An empty body or a null data field is ignored without telling the view,
                        // so view.getData is only called with a non-null RoomEvaluate.
                        if (roomEvaluate!=null&&roomEvaluate.data!=null){
                            view.getData(roomEvaluate.data);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }
}
