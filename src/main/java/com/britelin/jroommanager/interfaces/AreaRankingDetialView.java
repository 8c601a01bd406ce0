/*
 * Extends BasePaginationView rather than BaseView; getData and getMoreData both take a list of
 * AreaRankinglistVOsBean entries.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.RankingAreaListResponseParam;

import java.util.List;

public interface AreaRankingDetialView extends BasePaginationView {
    void getData(List<RankingAreaListResponseParam.AreaRankinglistVOsBean> data);
    void getMoreData(List<RankingAreaListResponseParam.AreaRankinglistVOsBean> data);
}
