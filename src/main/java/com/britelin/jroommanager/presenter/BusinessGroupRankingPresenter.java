/*
 * Loads a paged business-group ranking for a year-month value into a paging view. getData restarts
 * at page one, getMoreData advances, and both share pageNum, which the request reads when sent and
 * the callbacks read again. Each response either replaces or extends the list and tells the view
 * whether more pages remain.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.pagination.presenter.PagePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.BusinessGroupRankingView;
import com.britelin.jroommanager.moudle.api.RankingApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RankingBusinessGroupListResponseParam;

import java.util.List;

public class BusinessGroupRankingPresenter extends PagePresenter<BusinessGroupRankingView> {
    private RankingApi api;

    @Override
    public void onStart() {
        api = getApi(RankingApi.class);
    }

    /**
     * Current page, starting at 1, shared by requests and their callbacks.
     */
    Integer pageNum = 1;
    /**
     * Sent with every request and compared with each returned list's size.
     */
    Integer pageSize = 10;

    public void getRankingBusinessGroupList(String yearMonthTime) {
        // Remembers which page this request asked for, so onError can tell whether pageNum still
        // points at it.
        final int requestedPage = pageNum;
        api.getRankingBusinessGroupList(yearMonthTime,pageNum,pageSize)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>()  {
                    @Override
                    public void onError(Throwable e) {
                        // A failed later page is rolled back only if pageNum has not moved since:
                        // from page 2, getMoreData sets 3, the request fails, and pageNum returns
                        // to 2; if getData reset it to 1 meanwhile, it stays 1.
                        if (requestedPage > 1 && pageNum == requestedPage) {
                            pageNum = requestedPage - 1;
                        }
                        super.onError(e);
                    }

                    @Override
                    public void success(BaseData baseData) {
                        RankingBusinessGroupListResponseParam data = (RankingBusinessGroupListResponseParam) baseData.data;
                        if (data != null){
                            List<RankingBusinessGroupListResponseParam.BusinessGroupRankinglistVOsBean> businessGroupRankinglistVOs =
                                    data.getBusinessGroupRankinglistVOs();
                            // Decided by pageNum at callback time: page 1 replaces the list, even
                            // with null; later pages append, or end paging on a null list.
                            if (pageNum == 1) {
                                view.getData(businessGroupRankinglistVOs);
                            } else {
                                if (businessGroupRankinglistVOs != null) {
                                    view.getMoreData(businessGroupRankinglistVOs);
                                }else{
                                    view.onAllPageLoaded();
                                }
                            }
                            if (businessGroupRankinglistVOs != null){
                                // a page shorter than the page size is the last one
                                if (businessGroupRankinglistVOs.size()<pageSize){
                                    view.onAllPageLoaded();
                                }else {
                                    view.onLoadingCompleted();
                                }
                            }
                        }
                    }
                });
    }

    public void getData(String yearMonthTime) {
        pageNum = 1;
        getRankingBusinessGroupList(yearMonthTime);
    }

    public void getMoreData(String yearMonthTime) {
        // The page number moves forward before the request is sent. A failed request moves it
        // back, and getData puts it back to 1.
        pageNum++;
        getRankingBusinessGroupList(yearMonthTime);
    }
}
