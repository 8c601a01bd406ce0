/*
 * Pages through the clean order list and fetches per-category counts for CleanOrderView. Each
 * filter setter except setKeyType stores its value and reloads from page 0 through getData.
 * setKeyType only stores its value, which is then sent with the next request. cleanOrderList reads
 * the shared filter fields and pageNum when it is called and tags each request with a sequence
 * number, so only the newest reply reaches the view. loadedPage records the last page that
 * actually arrived, and getMoreData builds on it.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.CleanOrderView;
import com.britelin.jroommanager.moudle.api.WorkerOrderApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CleanNumBean;
import com.britelin.jroommanager.moudle.bean.CleanOrderListBean;

import java.util.List;

public class CleanOrderPresenter extends BasePresenter<CleanOrderView> {
    private WorkerOrderApi api;
    public String cleanType;
    public String cleanState;
    public String keyword;
    /**
     * Pages are zero-based here: page 0 replaces the list and any other page appends to it.
     */
    public int pageNum = 0;
    public int pageSize = 10;
    public String keyType;
    /**
     * Incremented for every request in cleanOrderList; a reply whose captured number no longer
     * matches this value is ignored.
     */
    private int requestSeq;
    /**
     * -1 means no page has arrived since the last reset, so a getMoreData call at that point asks
     * for page 0 again, and that reply replaces the list.
     */
    private int loadedPage = -1;


    @Override
    public void onStart() {
        api = getApi(WorkerOrderApi.class);
    }

    public void setCleanType(String cleanType) {
        this.cleanType = cleanType;
        getData();
    }

    public void setCleanState(String cleanState) {
        this.cleanState = cleanState;
        getData();
    }

    public void setKeyType(String keyType){
        this.keyType=keyType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        getData();
    }

    public void cleanOrderList() {
        final int seq = ++requestSeq;
        // The page is captured so the reply is judged by the page it asked for, even if pageNum
        // changes in the meantime.
        final int page = pageNum;
        api.cleanOrderList(cleanType, keyType,keyword, cleanState, page, pageSize)
                .compose(new ResponseTransformer<BaseData<CleanOrderListBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CleanOrderListBean>>(view) {
                    @Override
                    public void success(BaseData<CleanOrderListBean> data) {
                        // Example: getData sends seq 1, then setKeyword sends seq 2. If reply 1
                        // lands last, it is dropped, and the list from the keyword search stays on
                        // screen.
                        if (seq != requestSeq) {
                            return;
                        }
                        loadedPage = page;
                        CleanOrderListBean cleanOrderListBean = data.data;
                        List<CleanOrderListBean.ItemsBean> items =null;
                        if(cleanOrderListBean!=null){
                            items = cleanOrderListBean.getItems();
                        }

                        if (page == 0) {
                            view.getData(items);
                        } else {
                            view.getMoreData(items);
                        }
                        // With pageSize 10, a reply of 7 items, or a reply with no list at all,
                        // ends paging. Exactly 10 items lets the view ask for more.
                        if (cleanOrderListBean ==null || items ==null ||items.size()<pageSize){
                            view.onAllPageLoaded();
                        }else {
                            view.onLoadingCompleted();
                        }

                    }
                });
    }

    public void getData() {
        pageNum = 0;
        loadedPage = -1;
        cleanOrderList();
    }

    public void getMoreData() {
        // The next page follows the last page that arrived, so a failed page is requested again.
        pageNum = loadedPage + 1;
        cleanOrderList();
    }

    public void cleanOrderNum() {
        api.cleanOrderNum().compose(new ResponseTransformer<BaseData<List<CleanNumBean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<CleanNumBean>>>(view) {
                    @Override
                    public void success(BaseData<List<CleanNumBean>> data) {
                        List<CleanNumBean> cleanNumBeans = data.data;
                        view.getCleanNum(cleanNumBeans);
                    }
                });
    }
}
