/*
 * Shows a loading state, then posts the given ids to getBroadbandInfo and passes the response's
 * data to getDataSuc on the view. api is assigned in onStart, which has to run before getData.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.BackHouseFurnitureView;
import com.britelin.jroommanager.moudle.api.ApprovalApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackHouseFurniturePresenter extends BasePresenter<BackHouseFurnitureView> {

    private ApprovalApi api;

    @Override
    public void onStart() {
        api = getApi(ApprovalApi.class);
    }

    public void getData(List<String> ids) {
        view.showLoading();
        // The ids go into the body under the single key "ids"; HashMap accepts a null value, so a
        // null list is still sent as that key's value.
        Map<String, List<String>> map = new HashMap<>();
        map.put("ids", ids);
        api.getBroadbandInfo(RequestBodyCreator.createBody(map)).compose(new ResponseTransformer<BaseData<DeployBroadbandBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<DeployBroadbandBean>>(view) {
                    @Override
                    public void success(BaseData<DeployBroadbandBean> deployBroadbandBeanBaseData) {
                        view.getDataSuc(deployBroadbandBeanBaseData.data);
                    }
                });
    }

}
