/*
 * Declares four Retrofit POST report endpoints under /reportForms, each taking a searchMonth
 * string and returning an RxJava 1 Observable of BaseData that wraps a report-specific response
 * bean. No request is sent until the Observable is subscribed.
 */
package com.britelin.jroommanager.moudle.api;

import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ReportFormsAvgHousePriceChangeReportResponseParam;
import com.britelin.jroommanager.moudle.bean.ReportFormsOutOrCollectRoomReportResponseParam;
import com.britelin.jroommanager.moudle.bean.ReportFormsPayMethodScaleReportResponseParam;
import com.britelin.jroommanager.moudle.bean.ReportFormsRenewContractScaleReportResponseParam;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface FormApi {
    @POST("/reportForms/payMethodScaleReport")
    Observable<BaseData<ReportFormsPayMethodScaleReportResponseParam>> payMethodScaleReport(@Query("searchMonth") String searchMonth);

    @POST("/reportForms/renewContractScaleReport")
    Observable<BaseData<ReportFormsRenewContractScaleReportResponseParam>> renewContractScaleReport(@Query("searchMonth") String searchMonth);

    /**
     * Besides searchMonth it takes startTime and endTime, and any of the three passed as null is
     * dropped from the query string.
     */
    @POST("/reportForms/avgHousePriceChangeReport")
    Observable<BaseData<ReportFormsAvgHousePriceChangeReportResponseParam>> avgHousePriceChangeReport(@Query("searchMonth") String searchMonth,
                                                                                                        @Query("startTime") String startTime,
                                                                                                        @Query("endTime") String endTime);

    /**
     * Adds achieveType, the same query name that BedroomApi.addBelongs sends, alongside
     * searchMonth.
     */
    @POST("/reportForms/outOrCollectRoomReport")
    Observable<BaseData<ReportFormsOutOrCollectRoomReportResponseParam>> outOrCollectRoomReport(@Query("achieveType") String achieveType,
                                                                                                @Query("searchMonth") String searchMonth);
}
