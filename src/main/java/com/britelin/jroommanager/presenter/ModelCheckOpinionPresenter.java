/*
 * Submits an audit decision for one model house: auditModelHouse sends the id, pass flag and audit
 * text through ModelApi and reports the response's isSuccess flag to the view.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ModelCheckOpinionView;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.BaseData;

public class ModelCheckOpinionPresenter extends BasePresenter<ModelCheckOpinionView> {

    private ModelApi api;
    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }

    public void auditModelHouse(Long modelHousesId, Boolean isPass, String auditContent) {
        api.auditModelHouse(modelHousesId,isPass,auditContent).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // The view receives only the success flag, not the response body, and no
                        // loading call is made before this request.
                        view.auditModelHouse(data.isSuccess());
                    }
                });
    }
}
