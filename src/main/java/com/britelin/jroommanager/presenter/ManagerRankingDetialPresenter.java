/*
 * Loads the housekeeper ranking page by page for ManagerRankingDetialView. getData resets to page
 * 1 and starts a new generation, and getMoreData moves to the next page. Both pass the area
 * filters straight through without storing them, so callers must repeat the same filters when
 * paging. Replies from an older generation are dropped.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.ManagerRankingDetialView;
import com.britelin.jroommanager.moudle.api.RankingApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;

import java.util.List;

public class ManagerRankingDetialPresenter extends BasePresenter<ManagerRankingDetialView> {
    private RankingApi api;
    private Integer pageNum = 1;
    private Integer pageSize = 10;
    /**
     * Only getData increments this. It is compared with the value captured when each request is
     * sent.
     */
    private int generation;
    @Override
    public void onStart() {
        api = getApi(RankingApi.class);
    }
    //管家排名列表
    public void getRankingHouseKeeperList(String areaLevel, String onlyArea) {
        final int gen = generation;
        // Captured so the reply is matched to the page it asked for, even if pageNum moves on.
        final int requestPage = pageNum;
        api.getRankingHouseKeeperList(areaLevel, onlyArea, requestPage, pageSize)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        if (gen != generation) return;
                        RankingHouseKeeperListResponseParam data = (RankingHouseKeeperListResponseParam) baseData.data;
                        if (data != null) {
                            List<RankingHouseKeeperListResponseParam.RankinglistVOsBean> items = data.getRankinglistVOs();
                            if (requestPage == 1) {
                                // Page 1 passes the whole response, not just its list, and
                                // replaces the view's data.
                                view.getData(data);
                            } else {
                                if (items != null)
                                    view.getMoreData(data);
                                else
                                    view.onAllPageLoaded();
                            }
                            //设置是否显示底部加载完成Item的状态
                            if (items != null) {
                                // With pageSize 10, fewer than 10 entries end paging, and exactly
                                // 10 allow another page.
                                if (items.size() < pageSize)
                                    view.onAllPageLoaded();
                                else
                                    view.onLoadingCompleted();
                            }
                        }
                    }
                });
    }
    public void getData(String areaLevel,String onlyArea) {
        pageNum = 1;
        generation++;
        getRankingHouseKeeperList(areaLevel,onlyArea);
    }

    public void getMoreData(String areaLevel,String onlyArea) {
        // Increments before the request; after page 1, this sends page 2.
        pageNum++;
        getRankingHouseKeeperList(areaLevel,onlyArea);
    }
}
