/*
 * Pages through a list of records filtered by state, type, date range and six search fields. Each
 * setter stores its filter and calls getData, which resets pageNum to 1, while getMoreData
 * increments pageNum. Both then call calculateList, which sends every current filter together with
 * pageNum and pageSize. The callback reads pageNum to choose between replacing and appending, and
 * onError rolls back a failed later page. api is set in onStart, which must run first.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.pagination.presenter.PagePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.BackHouseManagerView;
import com.britelin.jroommanager.moudle.api.BackHouseApi;
import com.britelin.jroommanager.moudle.bean.BackHouseCalculate;
import com.britelin.jroommanager.moudle.bean.BaseData;

import java.util.List;

public class BackHouseManagerPresenter extends PagePresenter<BackHouseManagerView> {

    /**
     * Filter fields start null and are sent as they are until a setter assigns them. Each setter
     * leaves the other filters untouched, so the filters combine.
     */
    String orderState;
    String orderType;
    Integer pageSize = 10;
    Integer pageNum = 1;
    String orderStartDate;
    String orderEndDate;
    String orderNumber;
    String contractNumber;
    String baseNumber;
    String orderAddress;
    String orderSteward;
    String orderDeploy;

    private BackHouseApi api;

    public void setOrderState(String orderState) {
        this.orderState = orderState;
        getData();
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
        getData();
    }

    @Override
    public void onStart() {
        api = getApi(BackHouseApi.class);
    }

    /**
     * This setter calls getData, so the search reloads from page 1.
     */
    public void setSearch(String orderNumber, String contractNumber, String baseNumber, String
            orderAddress, String orderSteward, String orderDeploy) {
        this.orderNumber = orderNumber;
        this.contractNumber = contractNumber;
        this.baseNumber = baseNumber;
        this.orderAddress = orderAddress;
        this.orderSteward = orderSteward;
        this.orderDeploy = orderDeploy;
        getData();
    }

    public void setSubmitTime(String orderStartDate, String orderEndDate) {
        this.orderStartDate = orderStartDate;
        this.orderEndDate = orderEndDate;
        getData();
    }

    public void getData() {
        pageNum = 1;
        calculateList();
    }

    public void getMoreData() {
        pageNum++;
        calculateList();
    }

    public void calculateList() {
        api.calculateList(orderNumber, contractNumber, baseNumber, orderAddress,
                orderSteward, orderDeploy,
                orderState, orderType, orderStartDate, orderEndDate,
                pageNum, pageSize).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        List<BackHouseCalculate> info = (List<BackHouseCalculate>) data.data;
                        // A null payload clears the view through getData and ends paging, whatever
                        // the page number.
                        if (info == null) {
                            view.getData(info);
                            view.onAllPageLoaded();
                        } else {
                            if (pageNum > 1) {
                                view.getMoreData(info);
                            } else {
                                view.getData(info);
                            }
                            // With pageSize 10, a page of 10 items leaves loading open, while a
                            // page of 3 marks all pages as loaded.
                            if (info.size() < pageSize) {
                                view.onAllPageLoaded();
                            } else {
                                view.onLoadingCompleted();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This undoes the increment from getMoreData so the next load retries the
                        // same page. If page 3 fails, pageNum drops to 2, and the next getMoreData
                        // asks for page 3 again. Page 1 is left as it is because getData resets it
                        // anyway.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        super.onError(e);
                    }
                });
    }

}
