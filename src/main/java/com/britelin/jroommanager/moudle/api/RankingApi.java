/*
 * Declares four Retrofit POST endpoints for ranking data, all keyed by a String type. Three return
 * paged lists and one returns a single result. Each call sends its request when its Observable is
 * subscribed.
 */
package com.britelin.jroommanager.moudle.api;

import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.RankingAreaListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingBusinessGroupListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;
import com.britelin.jroommanager.moudle.bean.RankingSingleResponseParam;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paging arguments here are Integer, so passing null drops pageNum or pageSize from the URL
 * instead of sending a number.
 */
public interface RankingApi  {


    @POST("/rankingList/getRankingAreaList")
    Observable<BaseData<RankingAreaListResponseParam>> getRankingAreaList(@Query("type") String type,
                                                                          @Query("pageNum")  Integer pageNum,
                                                                          @Query("pageSize") Integer pageSize);

    @POST("/rankingList/getRankingBusinessGroupList")
    Observable<BaseData<RankingBusinessGroupListResponseParam>> getRankingBusinessGroupList(@Query("type") String type,
                                                                                            @Query("pageNum") Integer pageNum,
                                                                                            @Query("pageSize") Integer pageSize);

    /**
     * Adds onlyArea to the paged form used by the area and business group lists.
     */
    @POST("/rankingList/getRankingHouseKeeperList")
    Observable<BaseData<RankingHouseKeeperListResponseParam>> getRankingHouseKeeperList(@Query("type") String type,
                                                                                        @Query("onlyArea") String onlyArea,
                                                                                        @Query("pageNum") Integer pageNum,
                                                                                        @Query("pageSize") Integer pageSize);

    /**
     * Takes type and onlyArea like getRankingHouseKeeperList but has no paging, returning one
     * RankingSingleResponseParam.
     */
    @POST("/rankingList/getRankingSingle")
    Observable<BaseData<RankingSingleResponseParam>> getRankingSingle(@Query("type") String type,
                                                                      @Query("onlyArea") String onlyArea);
}
