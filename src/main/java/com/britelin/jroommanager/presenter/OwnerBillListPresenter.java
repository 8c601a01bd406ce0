/*
 * Loads a paged list of owner contract bills and passes each page to the view, keeping the filters
 * in fields. The pay-method, status and search setters store their value and reload from page 1
 * through getData, while setBelongsStewardNo only stores its value. getMoreData asks for the page
 * after pageNum. Both go through checkList, whose success callback records the page, sends page 1
 * to view.getData and later pages to view.getMoreData, then tells the view whether more pages
 * remain.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.moudle.api.OwnerBillApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.OwnerContractBaseInfoBean;
import com.britelin.jroommanager.view.interfaces.OwnerBillListView;

import java.util.List;

public class OwnerBillListPresenter extends BasePresenter<OwnerBillListView> {
    /**
     * Set in onStart; every request path, including each reloading setter, dereferences it, so
     * onStart must run first.
     */
    private OwnerBillApi api;
    /**
     * Page numbers start at 1. getData resets this to 1 and getMoreData requests the next page,
     * advancing this once that page arrives.
     */
    private Integer pageNum = 1;
    /**
     * Sent as the page size and also used as the threshold that detects the last page.
     */
    private Integer pageSize = 10;

    /**
     * Filter values passed to every checkList call; each stays null until set.
     */
    private String belongsStewardNo;
    private String payMethod;
    private String contractStatus;
    private String queryString;
    private String fStatus;

    @Override
    public void onStart() {
        api = getApi(OwnerBillApi.class);
    }

    /**
     * Stores the filter without reloading; the next getData or getMoreData picks it up.
     */
    public void setBelongsStewardNo(String belongsStewardNo) {
        this.belongsStewardNo = belongsStewardNo;
    }


    public void getData() {
        pageNum = 1;
        checkList(belongsStewardNo,payMethod,contractStatus,fStatus,queryString,pageNum,pageSize);
    }

    /**
     * pageNum is not advanced here, so a failed request leaves it unchanged and calling again asks
     * for the same page.
     */
    public void getMoreData() {
        checkList(belongsStewardNo,payMethod,contractStatus,fStatus,queryString,pageNum + 1,pageSize);
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
        getData();
    }

    public void setFStatus(String fStatus) {
        this.fStatus = fStatus;
        getData();
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
        getData();
    }

    public void checkList(String belongsStewardNo,String payMethod,String contractState,String batchChecking,String searchWord,int pageNo,int pageSize) {

        api.checkList(belongsStewardNo,payMethod,contractState,batchChecking,searchWord,pageNo,pageSize)
                .compose(new ResponseTransformer<BaseData<OwnerContractBaseInfoBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<OwnerContractBaseInfoBean>>(view) {
                    @Override
                    public void success(BaseData<OwnerContractBaseInfoBean> userBeanBaseData) {
                        if(userBeanBaseData!=null&&userBeanBaseData.data!=null){
                            // Example: with pageNum at 2, getMoreData requests page 3, and only
                            // this success sets pageNum to 3.
                            pageNum = pageNo;
                            if(pageNo==1){
                                view.getData(userBeanBaseData.data);
                            }else{
                                view.getMoreData(userBeanBaseData.data);
                            }
                            List<OwnerContractBaseInfoBean.GatherContractBaseInfoVOsBean> dataList = userBeanBaseData.data.getGatherContractBaseInfoVOs();

                            // A short page ends paging: with pageSize 10, 7 rows calls
                            // onAllPageLoaded and 10 rows calls onLoadingCompleted; a null list
                            // also goes to onLoadingCompleted.
                            if(dataList!=null&&dataList.size()<pageSize){
                                view.onAllPageLoaded();
                            }else{
                                view.onLoadingCompleted();
                            }
                        }

                    }
                });
    }

}
