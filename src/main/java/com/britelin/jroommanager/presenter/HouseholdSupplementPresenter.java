/*
 * Fetches broadband deployment info for a list of ids and passes it to the view. getData wraps the
 * ids in a map under the key ids and turns it into a request body with RequestBodyCreator. It
 * needs the api set in onStart.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.HouseholdSupplementView;
import com.britelin.jroommanager.moudle.api.ApprovalApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;

import java.util.HashMap;
import java.util.List;

public class HouseholdSupplementPresenter extends BasePresenter<HouseholdSupplementView> {
    private ApprovalApi api;

    @Override
    public void onStart() {
        api = getApi(ApprovalApi.class);
    }

    public void getData(List<String> ids){
        view.showLoading();
        // The map has a single entry: for ids a and b it holds the key ids with the list [a, b] as
        // its value.
        HashMap<String,List<String>> map = new HashMap<>();
        map.put("ids",ids);
        api.getBroadbandInfo(RequestBodyCreator.createBody(map)).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<DeployBroadbandBean>>(view) {
                    @Override
                    public void success(BaseData<DeployBroadbandBean> deployBroadbandBeanBaseData) {
                        // The data field is passed on without a null check.
                        view.getDataSuc(deployBroadbandBeanBaseData.data);
                    }
                });
    }


}
