/*
 * Three callbacks, each taking its own response type: RankingAreaListResponseParam,
 * RankingBusinessGroupListResponseParam or RankingHouseKeeperListResponseParam. One implementer
 * can therefore receive all three result types through separate methods.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.RankingAreaListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingBusinessGroupListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;

public interface RankingFragmentView extends BaseView {

    public void getRankingArea(RankingAreaListResponseParam data);

    public void getRankingBusinessGroup(RankingBusinessGroupListResponseParam data);

    public void getRankingKeeper(RankingHouseKeeperListResponseParam data);
}
