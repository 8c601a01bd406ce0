/*
 * Loads a paged area ranking list for a region type and hands each page to the view. getData
 * resets pageNum to 1 and getMoreData increments it, and both then call getRankingAreaList. That
 * method reads the shared pageNum twice: once to build the request and again in the callback to
 * decide whether to replace or append. onStart must run first because it sets api.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.pagination.presenter.PagePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.AreaRankingDetialView;
import com.britelin.jroommanager.moudle.api.RankingApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RankingAreaListResponseParam;

import java.util.List;

public class AreaRankingDetialPresenter extends PagePresenter<AreaRankingDetialView> {

    Integer pageNum = 1;
    Integer pageSize = 10;
    private RankingApi api;

    @Override
    public void onStart() {
        api = getApi(RankingApi.class);
    }

    public void getRankingAreaList(String regionType) {
        api.getRankingAreaList(regionType, pageNum,pageSize).compose(new ResponseTransformer<BaseData<RankingAreaListResponseParam>>
                (bindToLifeCycle())).subscribe(new ResponseSubscriber<BaseData<RankingAreaListResponseParam>>(view) {
            @Override
            public void success(BaseData<RankingAreaListResponseParam> data) {
                RankingAreaListResponseParam param = data.data;
                if (param!=null){
                    List<RankingAreaListResponseParam.AreaRankinglistVOsBean> list = param.getAreaRankinglistVOs();
                    // The first page always replaces the view's data, even when the list is null;
                    // later pages are appended, and a null later page ends paging instead.
                    if (pageNum==1){
                        view.getData(list);
                    }else {
                        if (list!=null){
                            view.getMoreData(list);
                        }else {
                            view.onAllPageLoaded();
                        }
                    }
                    if (list!=null){
                        // A short page means there is no more data: with pageSize 10, a page of 7
                        // items ends paging, while a full page of 10 leaves loading open.
                        if (list.size()<pageSize){
                            view.onAllPageLoaded();
                        }else {
                            view.onLoadingCompleted();
                        }
                    }
                }

            }
        });
    }

    public void getData(String regionType) {
        pageNum = 1;
        getRankingAreaList(regionType);
    }

    public void getMoreData(String regionType) {
        pageNum++;
        getRankingAreaList(regionType);
    }
}
