/*
 * Loads a house's detail and changes its room password, reporting each result to the view. Both
 * requests use the api set in onStart and go through a lifecycle-bound transformer. The two
 * methods share no state and can be called in any order.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.HouseDetialView;
import com.britelin.jroommanager.moudle.api.BedroomApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.BedroomDetial;

public class HouseDetialPresenter extends BasePresenter<HouseDetialView> {

    private BedroomApi api;

    @Override
    public void onStart() {
        api = getApi(BedroomApi.class);
    }

    /**
     * 获取房源详情
     *
     * @param houseId
     */
    public void getData(Long houseId) {
        view.showLoading();
        // Of the two requests in this class, only the detail request shows loading.
        api.getHomeDetial(houseId).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BedroomDetial>>(view) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void success(BaseData<BedroomDetial> bedroomDetialBaseData) {
                        // A null body or null data skips the view call. The check reads the data
                        // field, but the view receives the result of data().
                        if (bedroomDetialBaseData != null && bedroomDetialBaseData.data != null) {
                            view.getData(bedroomDetialBaseData.data());
                        }
                    }
                });
    }

    public void getRoomPwd(long houseId, String oldPwd, String newPwd) {
        // The old and new passwords are sent as given; nothing is checked locally before the
        // request.
        api.getRoomPwd(houseId, oldPwd, newPwd).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.getRoomPsw(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base onError runs first and only then does the view get false, so
                        // the failure reaches the view after the default error handling.
                        super.onError(e);
                        view.getRoomPsw(false);
                    }
                });
    }
}
