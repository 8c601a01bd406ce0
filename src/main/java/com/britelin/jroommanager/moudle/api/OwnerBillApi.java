/*
 * Declares four Retrofit POST endpoints over owner bills: a paged, filtered contract list and
 * three views keyed by gatherContractId. One of the three adds yearLimit to narrow its result.
 * Each returns an RxJava 1 Observable that sends its request on subscription.
 */
package com.britelin.jroommanager.moudle.api;

import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.OwnerBillDetailBean;
import com.britelin.jroommanager.moudle.bean.OwnerContractBaseInfoBean;
import com.britelin.jroommanager.moudle.bean.OwnerPaymentAccountDetailBean;
import com.britelin.jroommanager.moudle.bean.OwnerYearBillBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface OwnerBillApi {

    /**
     * String filters left null are dropped from the URL, while pageNum and pageSize are ints and
     * always sent.
     */
    @POST("/ownersBill/selectGatherContractBaseInfo")
    Observable<BaseData<OwnerContractBaseInfoBean>> checkList( @Query("belongsStewardNo") String belongsStewardNo,
                                                                @Query("payMethod") String payMethod,
                                                                @Query("contractStatus") String contractStatus,
                                                                @Query("fStatus") String fStatus,
                                                                @Query("queryString") String queryString,

                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

    @POST("/ownersBill/selectAnnualAccount")
    Observable<BaseData<OwnerYearBillBean>> annualaccount( @Query("gatherContractId") String gatherContractId);

    /**
     * Sends the same gatherContractId as annualaccount, with yearLimit added as a String.
     */
    @POST("/ownersBill/selectAnnualAccountDetail")
    Observable<BaseData<OwnerBillDetailBean>> annualaccountdetail(@Query("gatherContractId") String gatherContractId,
                                                                   @Query("yearLimit") String yearLimit);

    /**
     * Sends only gatherContractId, as annualaccount does, but returns a payment account bean.
     */
    @POST("/ownersBill/selectPaymentAccount")
    Observable<BaseData<OwnerPaymentAccountDetailBean>> taizhangDetail(@Query("gatherContractId") String gatherContractId);
}
