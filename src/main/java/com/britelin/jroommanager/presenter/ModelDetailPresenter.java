/*
 * Drives the model house detail screen through ModelApi. getData loads one house's details by id,
 * and cancelModelHouse, invalidModelHouse and delModelHouseInfo each send a single action for an
 * id. Each action reports only the response's isSuccess flag to the matching view method, leaving
 * the view to decide what to refresh. api is set in onStart, so none of these may be called before
 * it.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ModelDetailView;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ModelHouseResponseParams;

public class ModelDetailPresenter extends BasePresenter<ModelDetailView> {

    private ModelApi api;
    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }

    public void getData(Long modelHouseId) {
        api.getLookMoreHouse(modelHouseId).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // The raw BaseData payload is cast here, so a payload of another type
                        // fails with ClassCastException, and a null payload leaves the view
                        // untouched.
                        ModelHouseResponseParams p = (ModelHouseResponseParams) data.data;
                        if (p != null)
                            view.getData(p);
                    }
                });
    }

    public void cancelModelHouse(Long modelHouseId) {
        api.cancelModelHouse(modelHouseId).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // These three action methods share one shape and differ only in the
                        // ModelApi call and the view method they feed.
                        view.cancelModelHouse(data.isSuccess());
                    }
                });
    }

    public void invalidModelHouse(Long modelHouseId) {
        api.invalidModelHouse(modelHouseId).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.invalidModelHouse(data.isSuccess());
                    }
                });
    }

    public void delModelHouseInfo(Long modelHouseId) {
        api.delModelHouseInfo(modelHouseId).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.delModelHouseInfo(data.isSuccess());
                    }
                });

    }
}
