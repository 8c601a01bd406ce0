/*
 * Loads a paged, filtered work-order list and per-state counts for MaintainOrderView. The filters
 * and page counters are fields, copied into one reused request by setParam. getData restarts at
 * page 1 and starts a new generation, while getMoreData asks for the next page. Each list reply
 * handler captures the generation and page of its request and drops replies from an older
 * generation. On error, it steps pageNum back only if that page is still the latest. onStart must
 * run before any request.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.MaintainOrderView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WorkOrderAcceptRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderList;
import com.britelin.jroommanager.moudle.bean.WorkOrderListRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderStatecountRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderStatecountResponseParam;

import java.util.List;

public class MaintainOrderPresenter extends BasePresenter<MaintainOrderView> {
    private WorkerOrderApi api;
    private WorkOrderListRequestParam param;
    WorkOrderAcceptRequestParam orderParam;
    WorkOrderStatecountRequestParam requestParam;
    String searchWord;
    /**
     * Starts as the code for tab 0, matching setState(0).
     */
    Integer state = 2;
    Integer upgrade;
    Integer cidtype = 0;
    /**
     * Sent with each list and count request. setTop changes top for the next one.
     */
    Integer top = 2;
    Integer pageNum = 1;
    Integer pageSize = 10;
    /**
     * Bumped by each getData. A list reply whose captured value differs belongs to an older query
     * and is ignored.
     */
    private int generation;
    @Override
    public void onStart() {
        param = new WorkOrderListRequestParam();
        param.setPageNum(1);
        orderParam = new WorkOrderAcceptRequestParam();
        requestParam = new WorkOrderStatecountRequestParam();
        api = getApi(WorkerOrderApi.class);
    }

    /**
     * Only stores the value. It reaches the server on the next getData, getMoreData or
     * getStatecount, and setTop triggers none of them.
     */
    public void setTop(Integer top){
        this.top = top;
    }
    private void setParam() {
        //请求时传递的参数
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setCidtype(cidtype);
        param.setTop(top);
        param.setSearchWord(searchWord);
        param.setState(state);
        param.setUpgrade(upgrade);
    }
    //搜索
    public void setSearchWord(String s) {
        searchWord = s;
        getData();
    }
    //状态设置
    public void setState(Integer state) {
        // Maps tab index 0 to 3 onto state 2 to 5 and clears upgrade. Any other index keeps state
        // and upgrade as they were but still reloads page 1.
        switch (state){
            case 0:
                this.state = 2;
                upgrade = null;
                break;
            case 1:
                this.state = 3;
                upgrade = null;
                break;
            case 2:
                this.state = 4;
                upgrade = null;
                break;
            case 3:
                this.state = 5;
                upgrade = null;
                break;
        }
        getData();
    }


    //获取工单列表
    public void getWorkerOrderList() {
        // The generation and page are captured now, because the fields may change before the reply
        // arrives.
        final int gen = generation;
        final int page = pageNum;
        api.getOrderList(RequestBodyCreator.createBody(param))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        if (gen != generation) return;
                        WorkOrderList data = (WorkOrderList) baseData.data;
                        if (data != null) {
                            List<WorkOrderList.ItemsBean> items = data.getItems();
                            //获取数据
                            if (page == 1) {
                                // On page 1 the list replaces the view's data even when it is
                                // null. A null list then ends paging below.
                                view.getData(items);
                            } else {//加载下一页
                                if (items != null)
                                    view.getMoreData(items);
                                else
                                    view.onAllPageLoaded();
                            }
                            //设置是否显示底部加载完成Item的状态
                            if (items != null) {
                                // With pageSize 10, a reply of 10 items allows another page, while
                                // 4 items or a null list mark all pages loaded.
                                if (items.size() < pageSize)
                                    view.onAllPageLoaded();
                                else
                                    view.onLoadingCompleted();
                            }else {
                                view.onAllPageLoaded();
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Replaces the default error handling, so a failed load hides the
                        // loading indicator and steps back a failed next page.
                        if (gen == generation && page > 1 && page == pageNum) pageNum--;
                        view.hideLoading();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    public void getData() {
        pageNum = 1;
        generation++;
        setParam();
        getWorkerOrderList();
    }

    /**
     * Example: pages 1 and 2 are shown and this asks for page 3. If it fails, onError sets pageNum
     * back to 2, so the next call asks for page 3 again.
     */
    public void getMoreData() {
        pageNum++;
        setParam();
        getWorkerOrderList();
    }


    public void getStatecount() {
        requestParam.setCidType(cidtype);
        requestParam.setTop(top);
        requestParam.setSearchWord(searchWord);
        api.getStatecount(RequestBodyCreator.createBody(requestParam))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        WorkOrderStatecountResponseParam data = (WorkOrderStatecountResponseParam) baseData.data;
                        view.getStatecount(data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // There is no super.onError call here, so a failed count only hides the
                        // loading indicator.
                        view.hideLoading();

                    }
                });
    }

}
