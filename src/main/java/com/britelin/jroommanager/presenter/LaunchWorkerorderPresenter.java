/*
 * Loads a paged, filtered list of work orders for LaunchWorkerorderView, along with per-state
 * counts, and accepts a work order by id. The filter values and page counters are presenter
 * fields. setParam copies them into one reused request object before each list call. setSearchWord
 * and setState store a filter and restart at page 1 through getData, while getMoreData moves to
 * the next page. onStart must run first, because it creates the request objects and the API that
 * the other methods use.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.LaunchWorkerorderView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WorkOrderAcceptRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderList;
import com.britelin.jroommanager.moudle.bean.WorkOrderListRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderStatecountRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderStatecountResponseParam;

import java.util.List;

public class LaunchWorkerorderPresenter extends BasePresenter<LaunchWorkerorderView> {
    private WorkerOrderApi api;
    private WorkOrderListRequestParam param;
    WorkOrderAcceptRequestParam orderParam;
    WorkOrderStatecountRequestParam requestParam;
    String searchWord;
    /**
     * The server state code for the first tab. setState keeps it between 2 and 5.
     */
    Integer state = 2;
    Integer upgrade;
    /**
     * cidtype and top both start at 1, and no method of this class changes them.
     */
    Integer cidtype = 1;
    Integer top = 1;
    Integer pageNum = 1;
    /**
     * Sent as the page size, and also used to detect the last page: a reply with fewer items ends
     * paging.
     */
    Integer pageSize = 10;
    @Override
    public void onStart() {
        param = new WorkOrderListRequestParam();
        orderParam = new WorkOrderAcceptRequestParam();
        requestParam = new WorkOrderStatecountRequestParam();
        param.setPageNum(1);
        api = getApi(WorkerOrderApi.class);
    }

    /**
     * Must run after pageNum is updated and before the body is built, because the request is
     * serialized from param.
     */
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
        // Maps the view's tab index to the server state code: 0 becomes 2, 1 becomes 3, 2 becomes
        // 4 and 3 becomes 5. Any other index leaves state unchanged but still reloads page 1.
        switch (state){
            case 0:
                this.state = 2;
                break;
            case 1:
                this.state = 3;
                break;
            case 2:
                this.state = 4;
                break;
            case 3:
                this.state = 5;
                break;
        }
        getData();
    }


    //获取工单列表
    public void getWorkerOrderList() {
        // Sends the body built by the last setParam call. The reply handler uses pageNum to choose
        // between replacing the list and appending to it.
        api.getOrderList(RequestBodyCreator.createBody(param))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        WorkOrderList data = (WorkOrderList) baseData.data;
                        if (data != null) {
                            List<WorkOrderList.ItemsBean> items = data.getItems();
                            //获取数据
                            if (pageNum == 1) {
                                view.getData(items);
                                if (items == null) {
                                    view.onAllPageLoaded();
                                }
                            } else {//加载下一页
                                if (items != null)
                                    view.getMoreData(items);
                                else
                                    view.onAllPageLoaded();
                            }
                            //设置是否显示底部加载完成Item的状态
                            if (items != null) {
                                // With pageSize 10, a reply of 10 items calls onLoadingCompleted,
                                // so another page may be asked for. A reply of 7 items calls
                                // onAllPageLoaded.
                                if (items.size() < pageSize)
                                    view.onAllPageLoaded();
                                else
                                    view.onLoadingCompleted();
                            }
                        }
                    }

                });
    }

    public void getData() {
        pageNum = 1;
        setParam();
        getWorkerOrderList();
    }

    /**
     * Increments before setParam so the request carries the next page; after page 1, this asks for
     * page 2.
     */
    public void getMoreData() {
        pageNum++;
        setParam();
        getWorkerOrderList();
    }

    public void takeOrder(String id) {
        // orderParam is reused, so each call overwrites the previous id before the body is built.
        if (orderParam!=null)
        orderParam.setWorkOrderId(id);
        api.getOrderAccept(RequestBodyCreator.createBody(orderParam))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.accept(baseData.isSuccess());
                    }

                });
    }

    public void getStatecount() {
        // The count request carries only cidtype, top and searchWord. It sends no state, upgrade
        // or page values.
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
                        // Does not call super.onError, so a failed count only hides the loading
                        // indicator.
                        view.hideLoading();

                    }
                });
    }

}
