/*
 * A paginated view contract with two callbacks, getData and getMoreData, each taking a list of
 * BusinessGroupRankinglistVOsBean entries from RankingBusinessGroupListResponseParam, so both
 * share one element type.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.RankingBusinessGroupListResponseParam;

import java.util.List;

public interface BusinessGroupRankingView extends BasePaginationView {
    void getData(List<RankingBusinessGroupListResponseParam.BusinessGroupRankinglistVOsBean> data);
    void getMoreData(List<RankingBusinessGroupListResponseParam.BusinessGroupRankinglistVOsBean> data);
}
