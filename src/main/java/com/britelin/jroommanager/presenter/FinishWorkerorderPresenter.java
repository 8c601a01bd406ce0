/*
 * Loads a paged, filtered list of work orders and the per-state counts for the same filter, and
 * accepts single orders, all through WorkerOrderApi. Filter values live in presenter fields;
 * setParam copies them into one shared request object before each list call, which is why getData
 * and getMoreData both go through it. onStart must run first because it creates the three request
 * objects and the api. pageNum holds the page being loaded and decides whether a result replaces
 * or extends the list.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.RequestBodyCreator;
import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.FinishWorkerorderView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.WorkOrderAcceptRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderList;
import com.britelin.jroommanager.moudle.bean.WorkOrderListRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderStatecountRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderStatecountResponseParam;

import java.util.List;

public class FinishWorkerorderPresenter extends BasePresenter<FinishWorkerorderView> {
    private WorkerOrderApi api;

    @Override
    public void onStart() {
        // The request objects are created only here, so calling any loader before onStart would
        // hit null fields.
        param = new WorkOrderListRequestParam();
        orderParam = new WorkOrderAcceptRequestParam();
        requestParam = new WorkOrderStatecountRequestParam();
        param.setPageNum(1);
        api = getApi(WorkerOrderApi.class);
    }

    private WorkOrderListRequestParam param;

    /**
     * Default filter is state 2, the same as tab 0 in setState, with no upgrade filter.
     */
    Integer state = 2;
    Integer cidtype = 1;
    Integer top = 2;
    String searchWord;
    Integer upgrade;

    /**
     * Only stores the value; it takes effect on the next getData, getMoreData or getStatecount.
     */
    public void setTop(Integer top) {
        this.top = top;
    }


    Integer pageNum = 1;
    /**
     * Fixed page size; a page shorter than this marks the list as fully loaded.
     */
    Integer pageSize = 10;

    /**
     * Copies every filter field, nulls included, so a state or upgrade cleared by setState is sent
     * as null.
     */
    private void setParam() {
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setCidtype(cidtype);
        param.setTop(top);
        param.setSearchWord(searchWord);
        param.setState(state);
        param.setUpgrade(upgrade);
    }

    /**
     * Reloads both the state counts and the first page with the new search word.
     */
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
        getStatecount();
        getData();
    }

    /**
     * Stores the word without reloading anything.
     */
    public void setSearchWordNull(String searchWord){

        this.searchWord = searchWord;
    }

    // Maps the selected tab index to the state/upgrade filter and reloads the list
    public void setState(Integer state) {
        // Example: index 2 clears state and sets upgrade 0, index 4 sets state 4 and clears
        // upgrade; any other index changes neither field but still reloads page 1.
        switch (state) {
            case 0:
                this.state = 2;
                this.upgrade = null;
                break;
            case 1:
                this.state = 3;
                this.upgrade = null;
                break;
            case 2:
                this.state = null;
                this.upgrade = 0;
                break;
            case 3:
                this.state = null;
                this.upgrade = 1;
                break;
            case 4:
                this.state = 4;
                this.upgrade = null;
                break;
            case 5:
                this.state = 5;
                this.upgrade = null;
                break;
        }
        getData();
    }


    public void getWorkerOrderList() {
        api.getOrderList(RequestBodyCreator.createBody(param))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {

                        // The raw BaseData is cast to WorkOrderList; when data is null the view is
                        // not notified at all.
                        WorkOrderList data = (WorkOrderList) baseData.data;
                        if (data != null) {
                            List<WorkOrderList.ItemsBean> items = data.getItems();
                            // Page 1 replaces the list, even with null items, while later pages
                            // append; null items mean no more pages either way.
                            if (pageNum == 1) {
                                view.getData(items);
                                if (items == null) {
                                    view.onAllPageLoaded();
                                }
                            } else {
                                if (items != null)
                                    view.getMoreData(items);
                                else
                                    view.onAllPageLoaded();
                            }
                            if (items != null){
                                // Example: with pageSize 10, a page of 7 items marks everything
                                // loaded, while a page of 10 allows another load-more.
                                if (items.size() < pageSize){
                                    view.onAllPageLoaded();
                                }else{
                                    view.onLoadingCompleted();
                                }
                            }

                        }
                    }

                    // Errors step back a failed load-more page, then the base error handling
                    // hides loading and shows the message.
                    @Override
                    public void onError(Throwable e) {
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        super.onError(e);
                    }
                });
    }

    public void getData() {
        // Resets to page 1 before copying filters, so the result replaces the list.
        this.pageNum = 1;
        setParam();
        getWorkerOrderList();
    }

    public void getMoreData() {
        // Advances the page before the request; onError steps it back if the request fails.
        this.pageNum++;
        setParam();
        getWorkerOrderList();

    }

    WorkOrderAcceptRequestParam orderParam;

    public void takeOrder(String id) {
        // orderParam is null only before onStart; the id is written into the shared request
        // object, so each call replaces the previous id.
        if (orderParam != null)
            orderParam.setWorkOrderId(id);
        api.getOrderAccept(RequestBodyCreator.createBody(orderParam))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // Passes the response's success flag to the view.
                        view.accept(baseData.isSuccess());
                    }
                });
    }

    WorkOrderStatecountRequestParam requestParam;

    public void getStatecount() {
        // The count request shares cidtype, top and searchWord with the list request but carries
        // no state or upgrade filter.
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
                        // Replaces the base error handling entirely and only hides loading.
                        view.hideLoading();
                    }
                });
    }
}
