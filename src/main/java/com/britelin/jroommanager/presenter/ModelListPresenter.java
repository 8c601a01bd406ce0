/*
 * Pages through the model house list, optionally filtered by house name, and tells the view
 * whether more pages remain. getList restarts at page 1 and getMoreList advances pageIndex before
 * requesting. Both funnel into getModelList, whose callback reads the shared pageIndex to decide
 * between replacing and appending. The cancel and invalidate actions pass the row position back so
 * the view can update that row.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ModelListView;
import com.britelin.jroommanager.moudle.api.ModelApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ModelHousesResponseParam;

import java.util.List;

public class ModelListPresenter extends BasePresenter<ModelListView> {

    private ModelApi api;
    /**
     * Page currently requested, starting at 1; it is changed before the request is sent and read
     * again when its response arrives.
     */
    int pageIndex = 1;
    /**
     * A page with fewer than pageSize items is treated as the last page.
     */
    int pageSize = 10;
    private String houseName;

    @Override
    public void onStart() {
        api = getApi(ModelApi.class);
    }

    /**
     * Changing the filter always reloads from page 1.
     */
    public void setHouseName(String houseName) {
        this.houseName = houseName;
        getList();
    }

    public void getModelList() {
        api.getListModelSearch(houseName,pageIndex,pageSize).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        List<ModelHousesResponseParam> list = (List<ModelHousesResponseParam>) data.data;
                        // Page 1 replaces the list, even with null, and later pages append. With
                        // pageSize 10, page 1 with 10 items calls getData then onLoadingCompleted,
                        // and page 2 with 4 items calls getMoreData then onAllPageLoaded. An empty
                        // list also ends paging, because 0 < 10.
                        if (pageIndex == 1) {
                            view.getData(list);
                            if (list == null) {
                                view.onAllPageLoaded();
                            }
                        } else {
                            if (list != null)
                                view.getMoreData(list);
                            else
                                view.onAllPageLoaded();
                        }
                        // A null list was already handled above, so this block only runs for real
                        // pages.
                        if (list != null) {
                            if (list.size() < pageSize) {
                                view.onAllPageLoaded();
                            }else {
                                view.onLoadingCompleted();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page is requested again on the next load more.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        super.onError(e);
                    }
                });
    }


    public void getList() {
        pageIndex = 1;
        getModelList();
    }

    public void getMoreList() {
        pageIndex++;
        getModelList();
    }

    public void cancelModelHouse(Long modelHouseId, int pos) {
        api.cancelModelHouse(modelHouseId).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.cancelModelHouse(pos);
                    }
                });
    }

    public void invalidModelHouse(Long modelHouseId, int pos) {
        api.invalidModelHouse(modelHouseId).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.invalidModelHouse(pos);
                    }
                });
    }
}
