/*
 * Declares Retrofit endpoints for the room list and room detail, room evaluations and passwords,
 * achievement ownership under /rentAchievementInfo, and rental evaluation scores and details. Each
 * method returns an RxJava 1 Observable of BaseData, and nothing is requested until it is
 * subscribed. Paging differs by endpoint: offset and limit for the room list, pageIndex and
 * pageSize for the others.
 */
package com.britelin.jroommanager.moudle.api;

import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.BedRoomInfoControllerBean;
import com.britelin.jroommanager.moudle.bean.BedroomDetial;
import com.britelin.jroommanager.moudle.bean.EvaluateDetailHk;
import com.britelin.jroommanager.moudle.bean.EvaluateScore;
import com.britelin.jroommanager.moudle.bean.RentOutChannelBean;
import com.britelin.jroommanager.moudle.bean.RoomEvaluate;
import com.britelin.jroommanager.moudle.bean.ScanContractBean;
import com.britelin.jroommanager.moudle.bean.WuyeInfoBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface BedroomApi {

    /**
     * Every filter is boxed (Integer, Double, Boolean) or a String, so Retrofit drops any null
     * argument from the query. For example, offset 0 and limit 20 with every other argument null
     * sends only offset=0&limit=20.
     */
    @POST("/houseInfoHk/findBedroomInfoHk")
    Observable<BaseData<BedRoomInfoControllerBean>> getHouseList(
            @Query("isStock") String isStock
            , @Query("offset") Integer offset
            , @Query("limit") Integer limit
            , @Query("queryWord") String queryWord
            , @Query("priceOrder") String priceOrder
            , @Query("vancanyDayOrder") String vancanyDayOrder
            , @Query("releaseTime") String releaseTime
            , @Query("vancanyDayStart") Integer vancanyDayStart
            , @Query("vancanyDayEnd") Integer vancanyDayEnd
            , @Query("roomStatusList") String roomStatusList
            , @Query("roomNum") Integer roomNum
            , @Query("priceStart") Double priceStart
            , @Query("priceEnd") Double priceEnd
            , @Query("hasToilet") Boolean hasToilet
            , @Query("productType") Integer productType

    );

    /**
     * roomId is a boxed Long, so a null id is left out of the query instead of being sent.
     */
    @POST("/houseInfoHk/getBedroomDetailHk")
    Observable<BaseData<BedroomDetial>> getHomeDetial(
            @Query("roomId") Long roomId
    );

    @POST("/rentAchievementInfo/pageView")
    Observable<BaseData<WuyeInfoBean>> getPageView(
            @Query("contractId") String contractId
    );

    /**
     * Same path as getListHouseKeep, but this one adds searchType and decodes the reply as a whole
     * WuyeInfoBean instead of a list of its UsersBean entries.
     */
    @POST("/rentAchievementInfo/listHousekeep")
    Observable<BaseData<WuyeInfoBean>> getHouseKepp(
            @Query("searchWorld") String searchWorld
            , @Query("pageIndex") int pageIndex
            , @Query("pageSize") int pageSize
            , @Query("searchType") String searchType
    );


    /**
     * Takes no parameters, issues a GET and returns the channels as a list of RentOutChannelBean.
     */
    @GET("/rentAchievementInfo/getRentOutChannelkeep")
    Observable<BaseData<List<RentOutChannelBean>>> getRentOutChannelsKeep(
    );


    @POST("/rentAchievementInfo/scanContract")
    Observable<BaseData<ScanContractBean>> scanContract(
            @Query("contractId") String contractId
    );

    /**
     * All nine fields are Strings sent as query parameters, so any left null are omitted, and the
     * reply decodes into a single WuyeInfoBean.UsersBean.
     */
    @POST("/rentAchievementInfo/add")
    Observable<BaseData<WuyeInfoBean.UsersBean>> addBelongs(
            @Query("achieveType") String achieveType
            , @Query("contractId") String contractId
            , @Query("userId") String userId
            , @Query("jjiaAreaMajordomoName") String jjiaAreaMajordomoName
            , @Query("jijiaAreaManagerName") String jijiaAreaManagerName
            , @Query("jijiaStoreName") String jijiaStoreName
            , @Query("brokerName") String brokerName
            , @Query("shopkeeperName") String shopkeeperName
            , @Query("rentCompany") String rentCompany
    );

    @POST("/rentAchievementInfo/listHousekeep")
    Observable<BaseData<ArrayList<WuyeInfoBean.UsersBean>>> getListHouseKeep(
            @Query("searchWorld") String searchWorld
            , @Query("pageIndex") int pageIndex
            , @Query("pageSize") int pageSize
    );

    @POST("/houseInfoHk/getRoomEvaluateHk")
    Observable<BaseData<RoomEvaluate>> getRoomEvaluate(
            @Query("roomId") Long roomId
    );

    /**
     * Writes the four evaluation texts for roomId and returns raw BaseData with no declared
     * payload type.
     */
    @POST("/houseInfoHk/updateRoomEvaluateHk")
    Observable<BaseData> submit(
            @Query("roomId") Long roomId
            , @Query("roomEvaluate") String roomEvaluate
            , @Query("trafficEvaluate") String trafficEvaluate
            , @Query("communityEvaluate") String communityEvaluate
            , @Query("peripheralEvaluate") String peripheralEvaluate
    );

    /**
     * Also returns raw BaseData, so any payload is not mapped to a specific bean type here.
     */
    @POST("/houseInfoHk/getRoomPwdHk")
    Observable<BaseData> getRoomPwd(
            @Query("roomId") Long roomId
            , @Query("houseNo") String houseNo
            , @Query("changeFlag") String changeFlag
    );

    @POST("/rentEvaluateHk/getEvaluateScoreHk")
    Observable<BaseData<EvaluateScore>> getRentEvaluateScore(
            @Query("evaluateStart") String evaluateStart
            , @Query("evaluateType") String evaluateType
    );

    /**
     * Paged with boxed pageIndex and pageSize, so either can be null and omitted, unlike
     * getHouseKepp, whose int paging is always sent.
     */
    @POST("/rentEvaluateHk/getEvaluateDetailHk")
    Observable<BaseData<EvaluateDetailHk>> getRentEvaluate(
            @Query("pageIndex") Integer pageIndex
            , @Query("pageSize") Integer pageSize
            , @Query("evaluateScore") String evaluateScore
            , @Query("evaluateStart") String evaluateStart
            , @Query("evaluateType") String evaluateType
    );
}
