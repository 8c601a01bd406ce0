/*
 * Declares Retrofit POST endpoints under /gatherQuantity: a filtered, paged calculation list, plus
 * calculation info, other info and calculateStates, each keyed by orderNumber. Each method returns
 * an RxJava 1 Observable that performs the request only when it is subscribed.
 */
package com.britelin.jroommanager.moudle.api;

import com.britelin.jroommanager.moudle.bean.BackHouseCalculate;
import com.britelin.jroommanager.moudle.bean.BackHouseOrtherInfo;
import com.britelin.jroommanager.moudle.bean.BackHouseStatus;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CalculateInfo;

import java.util.List;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface BackHouseApi {
    /**
     * Every filter is a String and paging uses boxed Integer, so Retrofit leaves any argument
     * passed as null out of the query string instead of sending it empty.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("/gatherQuantity/calculateList")
    Observable<BaseData<List<BackHouseCalculate>>> calculateList(@Query("orderNumber") String orderNumber, @Query("contractNumber") String contractNumber
            , @Query("baseNumber") String baseNumber, @Query("orderAddress") String orderAddress, @Query("orderSteward") String orderSteward
            , @Query("orderDeploy") String orderDeploy, @Query("orderState") String orderState, @Query("orderType") String orderType
            , @Query("orderStartDate") String orderStartDate, @Query("orderEndDate") String orderEndDate
            , @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("/gatherQuantity/calculateInfo")
    Observable<BaseData<CalculateInfo>> calculateInfo(@Query("orderNumber") String orderNumber);

    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("/gatherQuantity/otherInfo")
    Observable<BaseData<BackHouseOrtherInfo>> otherInfo(@Query("orderNumber") String orderNumber);

    /**
     * Sends orderState together with orderNumber and decodes the reply into BackHouseStatus.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("/gatherQuantity/calculateStates")
    Observable<BaseData<BackHouseStatus>> states(@Query("orderNumber") String orderNumber, @Query("orderState") String orderState);
}
