/*
 * Searches houses by premises name for a NewAppointSearchHouseView, using the api that onStart
 * creates. The result list is cast out of BaseData.data and passed to the view.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.NewAppointSearchHouseView;
import com.britelin.jroommanager.moudle.api.NewAppointmentApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RenterHouseSearch;

import java.util.List;

public class NewAppointSearchHousePresenter extends BasePresenter<NewAppointSearchHouseView> {
    private NewAppointmentApi api;

    @Override
    public void onStart() {
        api = getApi(NewAppointmentApi.class);
    }

    /**
     * A null result is passed to the view as it is, so the view must handle null.
     */
    public void subsidiaryHouse(String premisesName)
    {
        api.subsidiaryHouse(premisesName).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        List<RenterHouseSearch> houseSearches = (List<RenterHouseSearch>) baseData.data;
                        view.subsidiaryHouse(houseSearches);
                    }
                });

    }

}
