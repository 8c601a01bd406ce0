/*
 * Submits a house evaluation made of four string values for one home and reports the outcome to
 * the view as a boolean. getData uses the api field set in onStart, so it works only after onStart
 * has run.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.HouseAppriseView;
import com.britelin.jroommanager.moudle.api.BedroomApi;
import com.britelin.jroommanager.moudle.bean.BaseData;

public class HouseApprisePresenter extends BasePresenter<HouseAppriseView> {
    private BedroomApi api;

    @Override
    public void onStart() {
        api = getApi(BedroomApi.class);
    }

    /**
     * No loading indicator is shown here, and the transformer is built without bindToLifeCycle.
     */
    public void getData(Long homeId, String value1, String value2, String value3, String value4) {
        api.submit(homeId, value1, value2, value3, value4).compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.submit(true);
                    }

                    @Override
                    public boolean error(Throwable e) {
                        // view.submit(false) runs before the base error handling, and the base
                        // class's return value is passed through unchanged.
                        view.submit(false);
                        return super.error(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
