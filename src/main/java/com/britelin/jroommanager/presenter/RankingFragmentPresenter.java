/*
 * Loads three ranking lists through RankingApi (housekeepers, areas and business groups) and
 * passes each non-null result to the matching RankingFragmentView method. All three requests share
 * the same pageNum and pageSize fields, and nothing in this class changes them. onStart must set
 * api before any request.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.RankingFragmentView;
import com.britelin.jroommanager.moudle.api.RankingApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RankingAreaListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingBusinessGroupListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;

public class RankingFragmentPresenter extends BasePresenter<RankingFragmentView> {
    private RankingApi api;
    /**
     * Fixed at 1 and 5 here, so every request asks for the first page of five entries and this
     * class cannot page further.
     */
    private Integer pageNum = 1;
    private Integer pageSize = 5;
    @Override
    public void onStart() {
        api = getApi(RankingApi.class);
    }
    //获取管家排行榜
    public void getRankingHouseKeeperList(String type, String onlyArea){
        // onlyArea is forwarded as-is beside type; on a null result the view is not called.
        api.getRankingHouseKeeperList(type,onlyArea,pageNum,pageSize)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        RankingHouseKeeperListResponseParam bean = (RankingHouseKeeperListResponseParam) data.data;
                        if (bean!=null){
                            view.getRankingKeeper(bean);
                        }
                    }
                });
    }
    //区域排行
    public void getRankingAreaList(String type){
        // The cast needs data.data to be a RankingAreaListResponseParam or null.
        api.getRankingAreaList(type,pageNum,pageSize)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        RankingAreaListResponseParam bean = (RankingAreaListResponseParam) data.data;
                        if (bean!=null){
                            view.getRankingArea(bean);
                        }
                    }
                });
    }
    //业务组排行
    public void getRankingBusinessGroupList(String type){
        // The cast needs data.data to be a RankingBusinessGroupListResponseParam or null.
        api.getRankingBusinessGroupList(type,pageNum,pageSize)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        RankingBusinessGroupListResponseParam bean = (RankingBusinessGroupListResponseParam) data.data;
                        if (bean!=null){
                            view.getRankingBusinessGroup(bean);
                        }
                    }
                });
    }
}
