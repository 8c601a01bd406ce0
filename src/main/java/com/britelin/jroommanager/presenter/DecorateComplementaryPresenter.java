/*
 * Fetches broadband deployment details for a list of ids and hands the result to a
 * DecorateComplementaryView. The ApprovalApi used here is assigned in onStart, and the request
 * shows loading before it is sent.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.DecorateComplementaryView;
import com.britelin.jroommanager.moudle.api.ApprovalApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;

import java.util.HashMap;
import java.util.List;

public class DecorateComplementaryPresenter extends BasePresenter<DecorateComplementaryView> {
    private ApprovalApi api;

    @Override
    public void onStart() {
        api = getApi(ApprovalApi.class);
    }

    public void getData(List<String> ids) {
        view.showLoading();
        // The ids are wrapped in a map under the single key "ids", so RequestBodyCreator builds
        // one request body whose ids entry is the whole list, for example [a, b].
        HashMap<String, List<String>> map = new HashMap<>();
        map.put("ids", ids);
        api.getBroadbandInfo(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData<DeployBroadbandBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<DeployBroadbandBean>>(view) {
                    @Override
                    public void success(BaseData<DeployBroadbandBean> deployBroadbandBeanBaseData) {
                        view.getDataSuc(deployBroadbandBeanBaseData.data);
                    }
                });
    }

}
