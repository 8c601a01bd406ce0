/*
 * Searches premises by name, trading area and district through ModelApi and passes the result's
 * premises list to the view. onStart creates api, so it must run before any search.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.SearchBuildingActivityView;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.Premise;

public class SearchBuildingActivityPresenter extends BasePresenter<SearchBuildingActivityView> {
    private ModelApi api;

    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }

    public void getSearchBuilding(String premisesName, String tradingId, String districtId) {
        api.getSearchBuilding(premisesName, tradingId, districtId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData premiseinfoBeanBaseData) {
                        // The response is untyped, so its data is cast to Premise. Null data skips
                        // the view update, and the view then gets no callback for that search.
                        Premise premise = (Premise) premiseinfoBeanBaseData.data;
                        if (premise != null) {
                            view.getData(premise.getPremises());
                        }
                    }
                });
    }
}
