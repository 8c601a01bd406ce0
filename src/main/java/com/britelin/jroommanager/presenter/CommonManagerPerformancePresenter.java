/*
 * Loads a single ranking summary and a paged keeper ranking list for a date range through
 * RankingApi, feeding CommonManagerPerformanceView. getData and getMoreData set the shared pageNum
 * and then call getRankingHouseKeeperList. That method cancels any list request still held in
 * subscribe before it sends a new one. The list reply uses pageNum to choose between replacing and
 * appending, then tells the view whether more pages remain.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.britelin.jroommanager.interfaces.CommonManagerPerformanceView;
import com.britelin.jroommanager.moudle.api.RankingApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingSingleResponseParam;

import java.util.List;

import rx.Subscription;

public class CommonManagerPerformancePresenter extends BasePresenter<CommonManagerPerformanceView> {
    private RankingApi api;
    /**
     * Paging here is one-based: pageNum 1 replaces the list and higher pages append to it.
     */
    private Integer pageSize = 10;
    private Integer pageNum = 1;
    /**
     * Holds the latest list request, so that a newer call can unsubscribe it and the older reply
     * is never delivered.
     */
    private Subscription subscribe;

    @Override
    public void onStart() {
        api = getApi(RankingApi.class);
    }

    public void getRankingSingle(String dateStart, String dateEnd) {
        api.getRankingSingle(dateStart, dateEnd)
                .compose(new ResponseTransformer<BaseData<RankingSingleResponseParam>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RankingSingleResponseParam>>(view) {
                    @Override
                    public void success(BaseData<RankingSingleResponseParam> propertyinfobean) {
                        RankingSingleResponseParam data = propertyinfobean.data;
                        // A null payload produces no call to the view.
                        if (data != null) {
                            view.getRankingSingleResponseParam(data);
                        }
                    }

                });
    }


    public void getRankingHouseKeeperList(String dateStart, String dateEnd) {

        if (subscribe != null) {
            subscribe.unsubscribe();
            subscribe = null;
        }
        subscribe = api.getRankingHouseKeeperList(dateStart, dateEnd, pageNum, pageSize)
                .compose(new ResponseTransformer<BaseData<RankingHouseKeeperListResponseParam>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RankingHouseKeeperListResponseParam>>(view) {
                    @Override
                    public void success(BaseData<RankingHouseKeeperListResponseParam> propertyinfobean) {
                        RankingHouseKeeperListResponseParam data = propertyinfobean.data;
                        if (data != null) {
                            List<RankingHouseKeeperListResponseParam.RankinglistVOsBean> rankinglistVOs = data.getRankinglistVOs();
                            // pageNum is read when the reply arrives, not when the request was
                            // sent.
                            if (pageNum == 1) {
                                view.getData(data);
                            } else {
                                // On a later page, a null list counts as the end, and getMoreData
                                // is not called.
                                if (rankinglistVOs != null) {
                                    view.getMoreData(data);
                                } else {
                                    view.onAllPageLoaded();
                                }
                            }
                            if (rankinglistVOs != null) {
                                // Example with pageSize 10: page 3 returning 4 items calls
                                // getMoreData and then onAllPageLoaded, while 10 items call
                                // onLoadingCompleted. A null list on page 1 triggers neither.
                                if (rankinglistVOs.size() < pageSize) {
                                    view.onAllPageLoaded();
                                } else {
                                    view.onLoadingCompleted();
                                }
                            }

                        }
                    }

                });
    }

    public void getData(String dateStart, String dateEnd) {
        pageNum = 1;
        getRankingHouseKeeperList(dateStart, dateEnd);
    }

    public void getMoreData(String dateStart, String dateEnd) {
        // pageNum advances before the request is sent, whatever the outcome of that request.
        pageNum++;
        getRankingHouseKeeperList(dateStart, dateEnd);
    }
}
