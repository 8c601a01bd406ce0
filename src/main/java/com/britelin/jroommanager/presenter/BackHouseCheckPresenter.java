/*
 * Pages through audit records that match an optional house name filter. setHouseName stores the
 * filter and reloads from page 1, getData resets pageIndex to 1, and getMoreData increments it.
 * All three paths end in listMyStartAuditMod, which sends houseName, pageIndex and pageSize. Its
 * callback reads pageIndex again to choose between replacing and appending. api comes from
 * onStart.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.BackHouseCheckView;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.AuditListMyAuditingModelHouses;
import com.britelin.jroommanager.moudle.bean.BaseData;

import java.util.List;

public class BackHouseCheckPresenter extends BasePresenter<BackHouseCheckView> {

    Integer pageIndex = 1;
    Integer pageSize = 10;
    /**
     * Sent with every page request; it stays null until setHouseName is called.
     */
    private String houseName;
    private ModelApi api;

    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }

    public void setHouseName(String houseName){
        this.houseName = houseName;
        getData();
    }
    public void listMyStartAuditMod() {
        api.listMyStartAuditMod(houseName,pageIndex, pageSize).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // Unchecked cast of the raw payload, so the element type is not verified
                        // at this point.
                        List<AuditListMyAuditingModelHouses> infoBeans=(List<AuditListMyAuditingModelHouses>)data.data;
                        // On page 1 the view gets the list even when it is null, and a null list
                        // ends paging. On later pages a null list ends paging without calling
                        // getMoreData.
                        if (pageIndex==1){
                            view.getData(infoBeans);
                            if (infoBeans==null){
                                view.onAllPageLoaded();
                            }
                        }else {
                            if (infoBeans!=null){
                                view.getMoreData(infoBeans);
                            }else {
                                view.onAllPageLoaded();
                            }
                        }
                        if (infoBeans!=null){
                            // Fewer than pageSize items marks the last page: 4 of 10 ends paging,
                            // while 10 of 10 allows another load.
                            if (infoBeans.size()<pageSize){
                                view.onAllPageLoaded();
                            }else {
                                view.onLoadingCompleted();
                            }
                        }
                    }
                });
    }

    public void getData(){
        pageIndex = 1;
        listMyStartAuditMod();
    }

    public void getMoreData(){
        pageIndex++;
        listMyStartAuditMod();
    }


}
