/*
 * Loads a page of complaint orders and the per-state complaint counts through WorkerOrderApi for
 * ComplainWorkerorderView. Both requests send their filters as a map of strings serialized by
 * RequestBodyCreator.createBody. The list request uses the generation counter, so a reply that
 * predates the latest first-page request is not shown.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ComplainWorkerorderView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WorkOrderCplatstatecountResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderListComplaints;

import java.util.HashMap;
import java.util.Map;

public class ComplainWorkerorderPresenter extends BasePresenter<ComplainWorkerorderView> {
    private WorkerOrderApi api;
    /** Advanced by each first-page request; a reply to an earlier request is dropped. */
    private int generation;

    @Override
    public void onStart() {
        api = getApi(WorkerOrderApi.class);
    }

    public void getComplainOrder(String searchWord, int state, int type, int pageNum, int pageSize) {
        // Every value is turned into text before it is sent. type goes under the key top.
        Map<String, String> infoMap = new HashMap<>(16);
        infoMap.put("searchWord", searchWord);
        infoMap.put("state", String.valueOf(state));
        infoMap.put("top", String.valueOf(type));
        infoMap.put("pageNum", String.valueOf(pageNum));
        infoMap.put("pageSize", String.valueOf(pageSize));
        // Example: page 1 sets generation to 1 and page 2 keeps it. A new search on page 1 makes
        // it 2, so a late page-2 reply tagged 1 is ignored.
        if (pageNum == 1) generation++;
        final int gen = generation;
        api.getListComplaints(RequestBodyCreator.createBody(infoMap))
                .compose(new ResponseTransformer<BaseData<WorkOrderListComplaints>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<WorkOrderListComplaints>>(view) {
                    @Override
                    public void success(BaseData<WorkOrderListComplaints> data) {
                        if (gen != generation) return;
                        view.getComplainOrderSuc(data.data);
                    }

                });
    }


    public void cplatstatecount(int state, String cplaintType) {
        Map<String, String> infoMap = new HashMap<>(16);
        // Here state is sent under top and cplaintType under searchWord.
        infoMap.put("top", String.valueOf(state));
        infoMap.put("searchWord", cplaintType);
        api.cplatstatecount(RequestBodyCreator.createBody(infoMap))
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // The raw data field is cast to WorkOrderCplatstatecountResponseParam and
                        // passed to the view without a null check.
                        WorkOrderCplatstatecountResponseParam param = (WorkOrderCplatstatecountResponseParam) data.data;
                        view.cplatstatecount(param);
                    }

                });
    }
}
