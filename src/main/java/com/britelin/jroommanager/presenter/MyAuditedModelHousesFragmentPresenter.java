/*
 * Pages through audited model houses from ModelApi, filtered by house name. getData restarts at
 * page 1 and getMoreData advances pageIndex first. setHouseName stores the filter and then
 * reloads. All three end in listMyAuditedModelHouses, whose callback reads pageIndex to choose
 * between replacing and appending.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.MyAuditedModelHousesFragmentView;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.AuditListMyAuditingModelHouses;
import com.britelin.jroommanager.moudle.bean.BaseData;

import java.util.List;

public class MyAuditedModelHousesFragmentPresenter extends BasePresenter<MyAuditedModelHousesFragmentView> {

    private ModelApi api;
    /**
     * These are boxed Integer fields; pageIndex == 1 and list.size() < pageSize unbox them, so
     * they must not be set to null.
     */
    Integer pageIndex = 1;
    Integer pageSize = 10;
    String houseName;

    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
        getData();
    }

    public void getData() {
        pageIndex = 1;
        listMyAuditedModelHouses();
    }


    public void getMoreData() {
        pageIndex++;
        listMyAuditedModelHouses();
    }

    public void listMyAuditedModelHouses() {
        api.listMyAuditedModelHouses(houseName, pageIndex, pageSize).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        List<AuditListMyAuditingModelHouses> list = (List<AuditListMyAuditingModelHouses>) data.data;
                        // Same rules as the model list: page 1 replaces even with null and later
                        // pages append. Any page shorter than pageSize, for example 7 items of 10,
                        // ends paging with onAllPageLoaded.
                        if (pageIndex == 1) {
                            view.getData(list);
                            if (list == null) {
                                view.onAllPageLoaded();
                            }
                        } else if (list != null)
                                view.getMoreData(list);
                            else
                                view.onAllPageLoaded();

                        if (list != null) {
                            if (list.size() < pageSize) {
                                view.onAllPageLoaded();
                            }else {
                                view.onLoadingCompleted();
                            }
                        }
                    }
                });
    }
}
