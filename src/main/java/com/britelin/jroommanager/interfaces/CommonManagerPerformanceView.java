/*
 * Pagination view that receives a RankingHouseKeeperListResponseParam through getData and
 * getMoreData, and a RankingSingleResponseParam through its own method.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingSingleResponseParam;

public interface CommonManagerPerformanceView extends BasePaginationView {

    /**
     * Takes the whole response object rather than a list, unlike the list-based paging views in
     * this package.
     */
    void getMoreData(RankingHouseKeeperListResponseParam datas);
    void getData(RankingHouseKeeperListResponseParam datas);
    void getRankingSingleResponseParam(RankingSingleResponseParam data);
}
