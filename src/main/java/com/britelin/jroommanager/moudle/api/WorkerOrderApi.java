/*
 * Declares the Retrofit endpoints for work orders, cleaning orders, complaint follow-ups and image
 * upload. Each endpoint returns an RxJava 1 Observable of a BaseData wrapper. Requests are built
 * either from query parameters or from a RequestBody the caller has already serialized. The
 * interface holds no state and needs no particular call order. Endpoints whose result is not read
 * return raw BaseData, and the rest carry a typed payload such as a list, detail or count bean.
 * With Retrofit's RxJava adapter a request is sent only when the returned Observable is
 * subscribed, and each new subscription sends it again.
 */
package com.britelin.jroommanager.moudle.api;

import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CleanNumBean;
import com.britelin.jroommanager.moudle.bean.CleanOrderInfo;
import com.britelin.jroommanager.moudle.bean.CleanOrderListBean;
import com.britelin.jroommanager.moudle.bean.CleanOrderProvider;
import com.britelin.jroommanager.moudle.bean.CleanOrderSearch;
import com.britelin.jroommanager.moudle.bean.CleanStepBean;
import com.britelin.jroommanager.moudle.bean.FeedBackData;
import com.britelin.jroommanager.moudle.bean.WorkOrderComplaintFeedbackListResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderCplatstatecountResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderDetail;
import com.britelin.jroommanager.moudle.bean.WorkOrderDetailComplaintResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderFollowList;
import com.britelin.jroommanager.moudle.bean.WorkOrderList;
import com.britelin.jroommanager.moudle.bean.WorkOrderListComplaints;
import com.britelin.jroommanager.moudle.bean.WorkOrderSearchContractResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderSearchHouseResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderStatecountResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderTemplateResponseParam;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 工单
 */
public interface WorkerOrderApi {
    //    图片上传
    @Multipart
    @POST("/commonHk/uploadImgHk")
    Observable<BaseData<FeedBackData>> uploadImg(@Part MultipartBody.Part file,@Query("subType")String index, @Query("type")int type);

    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it against
     * the base URL's path rather than the host root. The two give the same URL only when the base
     * URL has no path. All five values travel as query parameters: a null String is left out of
     * the URL, while the int type is always sent.
     */
    @POST("workorder/addCleanOrder")
    Observable<BaseData> addCleanOrder(
            @Query ("type") int type,
            @Query ("houseNumber") String houseNumber,
            @Query ("date") String date,
            @Query ("remark") String remark,
            @Query ("area") String area
    );


    //    工单模板请求
    @POST("/workorder/template")
    Observable<BaseData<WorkOrderTemplateResponseParam>> getTemplate(@Query ("type") Integer type);
    //  搜索合同接口请求
    @POST(value = "/workorder/searchContract")
    Observable<BaseData<List<WorkOrderSearchContractResponseParam>>> getOrderSearch(@Body RequestBody body);
    //    搜索房东房子接口
    @POST(value = "/workorder/searchHouse")
    Observable<BaseData<WorkOrderSearchHouseResponseParam>> getOrderSearchHouse(@Body RequestBody body);
    //    工单列表数量接口获取
    @POST("/workorder/statecount")
    Observable<BaseData<WorkOrderStatecountResponseParam>> getStatecount(@Body RequestBody body);
    //    工单列表接口
    @POST("/workorder/list")
    Observable<BaseData<WorkOrderList>> getOrderList(@Body RequestBody body);
    //    工单接口接单
    @POST("/workorder/accept")
    Observable<BaseData> getOrderAccept(@Body RequestBody body);
    //    工单列表详情接口请求
    @POST("/workorder/detail")
    Observable<BaseData<WorkOrderDetail>> getWorkOrderDetial(@Query("key")String key);
    //   工单列表回复接口
    @POST("/workorder/saveFeedback")
    Observable<BaseData> getWorkerOrderFeedBack(@Body RequestBody body);
    //    工单列表跟进接口
    @POST("/workorder/saveFollow")
    Observable<BaseData> getWorkerOrderFollow(@Body RequestBody body);
//    工单跟进列表接口请求
    @POST("/workorder/followList")
    Observable<BaseData<WorkOrderFollowList>> getFollowList(@Query("key") String key);
//    工单保存
    @POST("/workorder/save")
    Observable<BaseData> getWorkerOrderSave(@Body RequestBody body);
//    问题跟进反馈投诉列表统计接口
    @POST("/workorder/cplatstatecount")
    Observable<BaseData<WorkOrderCplatstatecountResponseParam>>cplatstatecount(@Body RequestBody body);
    //    问题跟进反馈投诉列表接口
    @POST("/workorder/listComplaints")
    Observable<BaseData<WorkOrderListComplaints>>getListComplaints(@Body RequestBody body);
    //    跟进反馈反馈接口
    @POST("/workorder/saveFeedback")
    Observable<BaseData>saveFeedBack(@Body RequestBody body);
    //    反馈列表接口
    @POST("/workorder/complaintFeedbackList")
    Observable<BaseData<WorkOrderComplaintFeedbackListResponseParam>>getComplaintFeedBack(@Query("key") String key);
    //    投诉明细接口
    @POST("/workorder/detailComplaint")
    Observable<BaseData<WorkOrderDetailComplaintResponseParam>>getDetialComplaint(@Query("key")String key);

    /**
     * Looks up one cleaning order by id. The same id query parameter is used by the history,
     * designate, confirm, reject, remark and cancel calls below.
     */
    @POST("/workorder/cleanOrderInfo")
    Observable<BaseData<CleanOrderInfo>>cleanOrderInfo(@Query("id")String id);

    @POST("/workorder/cleanOrderHistory")
    Observable<BaseData<CleanStepBean>>cleanOrderHistory(@Query("id")String id);

    /**
     * Sends appointTime exactly as the caller formats it, because no date conversion happens here.
     */
    @POST("/workorder/designateCleanOrder")
    Observable<BaseData>cleanOrderDesignate(@Query("id")String id,@Query("appointTime")String appointTime);

    @POST("/workorder/confirmCleanOrder")
    Observable<BaseData>cleanOrderConfirm(@Query("id")String id);

    @POST("/workorder/rejectCleanOrder")
    Observable<BaseData>cleanOrderReject(@Query("id")String id);

    /**
     * The remark goes in the query string, URL-encoded by Retrofit, so long text makes the URL
     * longer instead of going into a body.
     */
    @POST("/workorder/remarkCleanOrder")
    Observable<BaseData>cleanOrderRemark(@Query("id")String id,@Query("remark")String remark);

    /**
     * Paged list. pageNum and pageSize are ints and always appear in the query. Any null filter
     * string is omitted, so passing null for cleanType, keyType, keyword or cleanState drops that
     * filter from the request.
     */
    @POST("/workorder/cleanOrderList")
    Observable<BaseData<CleanOrderListBean>>cleanOrderList(@Query("cleanType")String type,@Query("keyType")String keyType
            ,@Query("keyword")String keyword, @Query("cleanState")String state,@Query("pageNum")int pageNum, @Query("pageSize")int pageSize);

    @POST("/workorder/queryCleanOrderBaseInfo")
    Observable<BaseData<List<CleanOrderSearch>>>queryCleanOrderBaseInfo(@Query("type")String type,@Query("searchWord")String searchWord);
//  取消返工单
    @POST("/workorder/cancelRework")
    Observable<BaseData>cancelRework(@Query("id")String id);

    /**
     * Takes no arguments, so it posts to the path with no query parameters and reads back a list
     * of count entries.
     */
    @POST("/workorder/cleanOrderStateCount")
    Observable<BaseData<List<CleanNumBean>>>cleanOrderNum();

    /**
     * The Java parameter is called userId, but its value is sent under the query name contractId.
     */
    @POST("/workorder/cleanOrderProvider")
    Observable<BaseData<CleanOrderProvider>>cleanOrderProvider(@Query("contractId")String userId);
//取消保洁单
    @POST("/workorder/cancelCleanOrder")
    Observable<BaseData>cleanOderCancel(@Query("id")String id);

}
