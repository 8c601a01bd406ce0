/*
 * Declares Retrofit endpoints under /gatherApprove for listing approvals, an order's base info and
 * tabs, broadband detail, approval history and submitting a decision. Each method returns an
 * RxJava 1 Observable of BaseData, and the HTTP request runs only when a caller subscribes. Paths
 * begin with a slash, so Retrofit resolves them from the host root of the base URL and drops any
 * path the base URL carries.
 */
package com.britelin.jroommanager.moudle.api;

import com.britelin.jroommanager.moudle.bean.ApprovalBasicInfoData;
import com.britelin.jroommanager.moudle.bean.ApprovalRecordBean;
import com.britelin.jroommanager.moudle.bean.ApprovalTabsBean;
import com.britelin.jroommanager.moudle.bean.ApproveBean;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApprovalApi {
    /**
     * All filters and paging go in the query string, and primitive int parameters are always sent,
     * zero included.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("/gatherApprove/approveList")
    Observable<BaseData<List<ApproveBean>>> getApproveList(
            @Query("baseNumber") String baseNumber, @Query("appOrderState") int appOrderState, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("/gatherApprove/baseInfo")
    Observable<BaseData<ApprovalBasicInfoData>> getBasicInfo(
            @Query("orderId") String orderId, @Query("type") int type);

    @POST("/gatherApprove/class")
    Observable<BaseData<List<ApprovalTabsBean>>> getTabs(
            @Query("orderId") String orderId);

    /**
     * Unlike the other methods here, this one takes a JSON RequestBody that the caller builds in
     * full.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/gatherApprove/detail")
    Observable<BaseData<DeployBroadbandBean>> getBroadbandInfo(@Body RequestBody json);

    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("/gatherApprove/history")
    Observable<BaseData<List<ApprovalRecordBean>>> getApprovalRecord(
            @Query("deployId") String deployId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Returns raw BaseData, so no payload type is declared, and pkId, operate and type all travel
     * as query parameters.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("/gatherApprove/approve")
    Observable<BaseData> approve(@Query("pkId") String pkId, @Query("operate") String operate, @Query("type") int type);
}
