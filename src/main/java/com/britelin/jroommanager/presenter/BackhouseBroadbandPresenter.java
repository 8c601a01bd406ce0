/*
 * Loads broadband deployment information for a list of ids. getData shows the loading state,
 * builds a request body from a map of the ids and a fixed category name, and passes the typed
 * result's data straight to the view.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.BackhouseBroadbandView;
import com.britelin.jroommanager.moudle.api.ApprovalApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;

import java.util.HashMap;
import java.util.List;

public class BackhouseBroadbandPresenter extends BasePresenter<BackhouseBroadbandView> {
    /**
     * Obtained in onStart; getData needs it set.
     */
    private ApprovalApi api;

    @Override
    public void onStart() {
        api = getApi(ApprovalApi.class);
    }

    public void getData(List<String> ids){
        view.showLoading();
        HashMap<String,Object> map=new HashMap<>();
        map.put("ids",ids);
        // sortName is the same fixed value on every call, so only the ids vary between requests.
        map.put("sortName","宽带");
        api.getBroadbandInfo(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<DeployBroadbandBean>>(view) {
                    @Override
                    public void success(BaseData<DeployBroadbandBean> deployBroadbandBeanBaseData) {
                        view.getDataSuc(deployBroadbandBeanBaseData.data);
                    }
                });
    }
}
