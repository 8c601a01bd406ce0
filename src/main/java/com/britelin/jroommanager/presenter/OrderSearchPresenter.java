/*
 * Searches work-order targets through WorkerOrderApi: contracts by a typed keyword, or rooms by a
 * building or room keyword. onStart creates the api and one request bean for each search, and
 * every call rewrites that same bean before turning it into a request body. Both results go to
 * view.getData, one as a list of contract results and one as a house response.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.OrderSearchView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WorkOrderSearchContractRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderSearchContractResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderSearchHouseRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderSearchHouseResponseParam;

import java.util.List;

public class OrderSearchPresenter extends BasePresenter<OrderSearchView> {
    private WorkerOrderApi api;
    /**
     * Reused across calls; each getOrderSearch overwrites type and searchWord before sending, so
     * no value from an earlier search carries over in those two fields.
     */
    WorkOrderSearchContractRequestParam param;
    private WorkOrderSearchHouseRequestParam requestParam;

    @Override
    public void onStart() {
        api = getApi(WorkerOrderApi.class);
        param=new WorkOrderSearchContractRequestParam();
        requestParam=new WorkOrderSearchHouseRequestParam();
    }

    /*
    根据合同号/租客电话/房号查询合同
     */
    public void getOrderSearch(int type, String searchWord){
        param.setType(type);
        param.setSearchWord(searchWord);
        // The ResponseSubscriber here is built without the view, unlike the other presenters in
        // this package.
        api.getOrderSearch(RequestBodyCreator.createBody(param)).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>() {
            @Override
            public void success(BaseData baseData) {
                // The payload is cast unchecked to a list of contract results, so element types
                // are not checked at this point.
                List<WorkOrderSearchContractResponseParam> data = (List<WorkOrderSearchContractResponseParam>) baseData.data;
                view.getData(data);
            }
        });
    }

    /*
    根据楼宇名称/房号关键字查询房间
     */
    public void getOrderSearchHouse(String searchWord){
        // Only searchWord is set on the reused house request bean before it is turned into a
        // request body.
        requestParam.setSearchWord(searchWord);
        api.getOrderSearchHouse(RequestBodyCreator.createBody(requestParam)).compose(new ResponseTransformer<>(bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData>() {
            @Override
            public void success(BaseData baseData) {
                // The raw payload is cast to WorkOrderSearchHouseResponseParam and passed to
                // view.getData.
                WorkOrderSearchHouseResponseParam data= (WorkOrderSearchHouseResponseParam) baseData.data;
                view.getData(data);
            }
        });
    }
}
