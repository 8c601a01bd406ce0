/*
 * Declares Retrofit endpoints for account actions (password change, profile picture, login), call
 * posts for renter and proprietor bookings, an agent token, sales and user data, notifications and
 * image upload. Every method returns an RxJava 1 Observable of BaseData and sends its request only
 * when subscribed.
 */
package com.britelin.jroommanager.moudle.api;

import com.corelibs.base.UserBean;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.MsgResponse;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;
import com.britelin.jroommanager.moudle.bean.PressionsData;
import com.britelin.jroommanager.moudle.bean.TokenBean;
import com.britelin.jroommanager.moudle.bean.WebBean;
import com.britelin.jroommanager.moudle.bean.WorkData;
import com.britelin.jroommanager.moudle.bean.WorkerData;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface EnterApi {
    /**
     * The caller supplies the whole request body, and since no Content-Type header is declared
     * here, the body's own media type is used.
     */
    @POST("/myzone/changePwd")
    Observable<BaseData> resetPsw(@Body RequestBody json);

    @POST("/myzone/changeProfilePic")
    Observable<BaseData> resetProfilePic(@Query("picUrl") String picUrl
            , @Query("userId") String userId);

    /**
     * The four identifiers travel as query parameters, and the reply decodes into WebBean, the
     * type RenterAppointmentView.callUDSuc receives.
     */
    @POST("/bespeak/renter/call")
    Observable<BaseData<WebBean>> call(@Query("callId") String callId
            , @Query("conversationId") String conversationId, @Query("callType") String callType
            , @Query("bespeakId") String bespeakId);

    /**
     * The booking id comes from the Java parameter pid but is sent under the query name
     * proprietorBespeakId.
     */
    @POST("/proprietorBespeakDetail/contactProprietor")
    Observable<BaseData<WebBean>> propertyCall(@Query("callId") String callId
            , @Query("conversationId") String conversationId, @Query("proprietorBespeakId") String pid);

    @POST("/bespeak/renter/manualCall")
    Observable<BaseData> manualCall(@Query("bespeakId") String bespeakId);

    @POST("/proprietorBespeakDetail/updateFollowState")
    Observable<BaseData> propertyManualCall(@Query("pid") String pid);

    @POST("/udesk/getAgentToken")
    Observable<BaseData<TokenBean>> getToken();

    @POST("/salesData/listQueryItems")
    Observable<BaseData<WorkerData>> getWorkerData();

    /**
     * All five filters are Strings, so null ones are dropped, and the id lists are passed as
     * single strings, not as Retrofit list parameters.
     */
    @POST("/salesData/listSalesDatas")
    Observable<BaseData<WorkData>> getWorkData(@Query("searchMonth") String searchMonth
            , @Query("startTime") String startTime, @Query("endTime") String endTime
            , @Query("houseKeeperIdsString") String houseKeeperIdsString, @Query("deptIdsString") String deptIdsString
    );

    @POST("/configEvaluate/toConfigEvaluateList")
    Observable<BaseData<WebBean>> getConfigEvaluate();

    /**
     * msgGroup selects the group, and the int paging is always sent, even when it is zero.
     */
    @POST("/notify/listBy")
    Observable<BaseData<MsgResponse>> getMsgList(@Query("msgGroup") String msgGroup
            , @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @POST("/notify/readMsg")
    Observable<BaseData> readMsg(@Query("msgId") String msgId);

    @POST("/notify/receiveMsg")
    Observable<BaseData> receiveMsg(@Query("msgId") String msgId);

    @POST("/notify/countAllUnread")
    Observable<BaseData<MsgResponse>> getMsgData();

    @POST("/hkapp/getUserInfo")
    Observable<BaseData<PressionsData>> getUserPressions();

    /**
     * Multipart upload: the file is sent as the body part, while subType and type stay in the
     * query string.
     */
    @Multipart
    @POST("/commonHk/uploadImgHk")
    Observable<BaseData<PicUrlBean>> uploadPic(@Part MultipartBody.Part file
            , @Query("subType") String subType, @Query("type") int type);


    /**
     * The reply decodes into the shared UserBean, the same type SignerInfoView receives.
     */
    @POST("/hkapp/login")
    Observable<BaseData<UserBean>> login(@Query("userAccount") String userAccount, @Query("password") String password);
}
