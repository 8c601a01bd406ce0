/*
 * Pagination view that takes the whole RankingHouseKeeperListResponseParam through getData and
 * getMoreData, the same pair that CommonManagerPerformanceView declares.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;

public interface ManagerRankingDetialView extends BasePaginationView{
    void getMoreData(RankingHouseKeeperListResponseParam datas);
    void getData(RankingHouseKeeperListResponseParam datas);

}
