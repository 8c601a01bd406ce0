/*
 * Loads auditing model houses page by page for a MyAuditingModelHousesView, filtered by a house
 * name. setHouseName and getData restart at page 1, and getMoreData moves to the next page. Both
 * paths end in listMyAuditingModelHouses, which reads the shared houseName, pageIndex and pageSize
 * fields. onStart must run first because it creates the api that every request uses.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.MyAuditingModelHousesView;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.AuditListMyAuditingModelHouses;
import com.britelin.jroommanager.moudle.bean.BaseData;

import java.util.List;

public class MyAuditingModelHousesPresenter extends BasePresenter<MyAuditingModelHousesView> {
    private ModelApi api;
    String houseName;
    /**
     * Page number sent with the next request. It starts at 1 and getData resets it.
     */
    Integer pageIndex=1;
    /**
     * A page shorter than this size is taken as the last one.
     */
    Integer pageSize=10;
    @Override
    public void onStart() {
        api=getApi(ModelApi.class);
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
        getData();
    }

    public void getData() {
        pageIndex=1;
        listMyAuditingModelHouses();
    }

    public void getMoreData() {
        pageIndex++;
        listMyAuditingModelHouses();
    }
    public void listMyAuditingModelHouses() {
        api.listMyAuditingModelHouses(houseName, pageIndex, pageSize)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        List<AuditListMyAuditingModelHouses> data = (List<AuditListMyAuditingModelHouses>) baseData.data;
                        // On page 1 the list replaces the view's data, even when it is null, and a
                        // null page 1 also marks every page as loaded.
                        if(pageIndex==1){
                            view.getData(data);
                            if(data==null)  view.onAllPageLoaded();
                        }else {
                            if(data!=null) view.getMoreData(data);
                            else {
                                view.onAllPageLoaded();
                            }
                        }
                        if(data!=null){
                            // Example: with pageSize 10, a page of 7 items ends paging, while a
                            // page of exactly 10 keeps loading open, so a further null page is
                            // needed to end it.
                            if(data.size()<pageSize)  view.onAllPageLoaded();
                            else {
                                view.onLoadingCompleted();
                            }
                        }
                    }
                });
    }
}
