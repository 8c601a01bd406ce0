/*
 * Declares the Retrofit endpoints behind the renter appointment ("bespeak") workflow. They cover
 * loading business areas and source labels, adding renters and remarks, paging renter and
 * allocation lists, discarding, assigning and transferring appointments between housekeepers,
 * booking viewings, recording feedback, competing for an appointment, fetching a contract number,
 * saving the signing, placing a call, and shared premise and unit lookups. Every method is a POST
 * whose arguments go into the URL query string, except renterSignAdd, which sends a caller-built
 * RequestBody. Replies arrive as BaseData inside an rx Observable. Calls that only perform an
 * action return raw BaseData, so they carry no typed payload.
 */
package com.britelin.jroommanager.moudle.api;

import com.britelin.jroommanager.moudle.bean.AppointHistory;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.BespeakRenterInfoResponseParam;
import com.britelin.jroommanager.moudle.bean.BespeakRenterListResponseParam;
import com.britelin.jroommanager.moudle.bean.BespeakRenterSubsidiaryRoomResponseParam;
import com.britelin.jroommanager.moudle.bean.BusinessArea;
import com.britelin.jroommanager.moudle.bean.Label;
import com.britelin.jroommanager.moudle.bean.NewSgincontractBean;
import com.britelin.jroommanager.moudle.bean.Premise;
import com.britelin.jroommanager.moudle.bean.PremiseInfoByIdResponseParam;
import com.britelin.jroommanager.moudle.bean.RenterAllHouseSearch;
import com.britelin.jroommanager.moudle.bean.RenterHouseKeeper;
import com.britelin.jroommanager.moudle.bean.RenterHouseSearch;
import com.britelin.jroommanager.moudle.bean.UnitInfosResponseParam;
import com.britelin.jroommanager.moudle.bean.WebBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Argument types are not uniform across the endpoints. Most ids are Long, but getNewSingContract,
 * checkCall and call send theirs as String, and allocateSubmit sends all bespeakIds as a single
 * String value. renterList uses boxed Integer paging that is omitted when null, while allocateList
 * uses primitive int, so both paging values are always sent. renterPersonalAdd sends its date as a
 * Long, whereas renterLookAdd and rentFeedBack send appointedTime and lookTime as Strings.
 * renterSubsidiaryPremises calls the same path as ModelApi.getSearchBuilding but with Long ids;
 * Retrofit matches by query key, so parameter order does not matter.
 */
public interface NewAppointmentApi {

    /**
     * 获取意向商圈
     */
    @POST("/bespeak/renter/subsidiary/bizcircle")
    Observable<BaseData<BusinessArea>> getIntentBusinessArea();

    /**
     * 获取租客来源接口
     */
    @POST("/bespeak/renter/label")
    Observable<BaseData<Label>> renterLabel(@Query("type") String type);

    /**
     * 新增个人客户
     */
    @POST("/bespeak/renter/personal/add")
    Observable<BaseData> renterPersonalAdd(@Query("renterName") String renterName,
                                           @Query("contactTel") String contactTel,
                                           @Query("gender") String gender,
                                           @Query("source") String source,
                                           @Query("budget") String budget,
                                           @Query("residentsNum") Integer residentsNum,
                                           @Query("renterInfoDate") Long renterInfoDate,
                                           @Query("areaId") Long areaId,
                                           @Query("areaName") String areaName,
                                           @Query("tradingId") Long tradingId,
                                           @Query("tradingName") String tradingName,
                                           @Query("demandDescribe") String demandDescribe);

    /**
     * 新增客户备注
     */
    @POST("/bespeak/renter/remark/add")
    Observable<BaseData> renterRemarkAdd(@Query("bespeakId") String bespeakId,
                                         @Query("gender") String gender,
                                         @Query("residentsNum") Integer residentsNum,
                                         @Query("areaId") Long areaId,
                                         @Query("areaName") String areaName,
                                         @Query("tradingId") Long tradingId,
                                         @Query("tradingName") String tradingName,
                                         @Query("premisesId") Long premisesId,
                                         @Query("premisesName") String premisesName,
                                         @Query("demandDescribe") String demandDescribe);


    /**
     * 获取用户列表
     */
    @POST("/bespeak/renter/list")
    Observable<BaseData<BespeakRenterListResponseParam>> renterList(
            @Query("keyword") String keyword,           //type为时间时（排期日期区间：开始日期~结束日期）
            @Query("keyType") Integer keyType,            //关键字类型 1 姓名 2 手机号 3 公盘id（gpId）关联id（associateId）消费者id（sbfId）4 小区名
            @Query("belong") String belong,               //下拉选择（我的客户我的（myCustomer）、小组客户（bespeak_group_renter）、公司客户（bespeak_all_renter））
            @Query("overdue") Boolean overdue,            //过期客户
            @Query("status") String status,              //排期状态
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize
    );

    /**
     * 排期删除
     */
    @POST("/bespeak/renter/discard/add")
    Observable<BaseData> abandonOreder(@Query("bespeakId") Long bespeakId,
                                       @Query("reason") String reason,
                                       @Query("discardRemark") String discardRemark);

    /**
     * 获取楼栋，楼层，房号
     */
    @POST("/bespeak/renter/subsidiary/room")
    Observable<BaseData<BespeakRenterSubsidiaryRoomResponseParam>> renterSubsidiaryRoom(
            @Query("premiseId") Long premiseId,
            @Query("tenementId") Long tenementId,
            @Query("unitNum") String unitNum
    );

    /**
     * 获取排期用户详情
     */
    @POST("/bespeak/renter/info")
    Observable<BaseData<BespeakRenterInfoResponseParam>> renterInfo(@Query("id") Long id, @Query("snapshotFlag") Boolean snapshotFlag);

    /**
     * 指派列表
     */
    @POST("/bespeak/renter/allocate/list")
    Observable<BaseData<BespeakRenterListResponseParam>> allocateList(@Query("keyword") String keyword,
                                                                      @Query("keyType") String keyType,
                                                                      @Query("pageIndex") int pageIndex,
                                                                      @Query("pageSize") int pageSize);

    /**
     * 管家列表
     */
    @POST("/bespeak/renter/subsidiary/housekeeper")
    Observable<BaseData<RenterHouseKeeper>> renterHousekeeper(@Query("keyword") String keyword,
                                                              @Query("keyType") String keyType);

    /**
     * 指派排期
     */
    @POST("/bespeak/renter/allocate/submit")
    Observable<BaseData> allocateSubmit(@Query("bespeakIds") String bespeakIds,
                                        @Query("nextHousekeeperId") Long nextHousekeeperId);

    /**
     * 排期用户转接
     */
    @POST("/bespeak/renter/transfer/submit")
    Observable<BaseData> transferSubmit(@Query("bespeakId") Long bespeakId,
                                        @Query("nextHousekeeperId") Long nextHousekeeperId);

    /**
     * 排期用户历史看房
     */
    @POST("/bespeak/renter/look/history")
    Observable<BaseData<AppointHistory>> renterLookHistory(@Query("id") Long bespeakId);

    /**
     * 预约看房
     */
    @POST("/bespeak/renter/look/add")
    Observable<BaseData> renterLookAdd(@Query("bespeakId") Long bespeakId,
                                       @Query("appointedTime") String appointedTime,
                                       @Query("appointedAddress") String appointedAddress,
                                       @Query("detailedAddress") String detailedAddress,
                                       @Query("houseId") Long houseId,
                                       @Query("houseCode") String houseCode,
                                       @Query("houseName") String houseName,
                                       @Query("roomId") Long roomId,
                                       @Query("roomCode") String roomCode,
                                       @Query("premisesId") Long premisesId,
                                       @Query("premisesName") String premisesName);


    /**
     * 新增反馈
     */
    @POST("/bespeak/renter/feedback/add")
    Observable<BaseData> rentFeedBack(@Query("bespeakId") Long bespeakId,
                                      @Query("houseId") Long houseId,
                                      @Query("houseCode") String houseCode,
                                      @Query("houseName") String houseName,
                                      @Query("roomId") Long roomId,
                                      @Query("roomCode") String roomCode,
                                      @Query("lookTime") String lookTime,
                                      @Query("lookResult") String lookResult,
                                      @Query("reason") String reason,
                                      @Query("housekeeperRemark") String housekeeperRemark,
                                      @Query("premisesId") Long premisesId,
                                      @Query("premisesName") String premisesName);

    /**
     * 竞拍反馈选择的已看房源
     */
    @POST("/bespeak/renter/feedback/houses")
    Observable<BaseData<RenterAllHouseSearch>> feedbackHouses(@Query("bespeakId") Long bespeakId);

    /**
     * 意向房源搜索
     */
    @POST("/bespeak/renter/subsidiary/house")
    Observable<BaseData<List<RenterHouseSearch>>> subsidiaryHouse(@Query("keyword") String keyword);

    /**
     * 管家竞拍和等待反馈
     */
    @POST("/bespeak/renter/compete/submit")
    Observable<BaseData> renterCompete(@Query("bespeakId") Long bespeakId,
                                       @Query("bespeakStatus") String bespeakStatus);

    /**
     * 获取合同编号
     */
    @POST("/bespeak/renter/sign/getContractNo")
    Observable<BaseData<NewSgincontractBean>> getNewSingContract(@Query("roomId") String roomId);

    /**
     * 检查是否调起过归属权
     */
    @POST("/bespeak/renter/checkCall")
    Observable<BaseData<NewSgincontractBean>> checkCall(@Query("bespeakId") String bespeakId);

    /**
     * 保存签单信息并订单支付
     */
    @POST("/bespeak/renter/sign/add")
    Observable<BaseData> renterSignAdd(@Body RequestBody requestBody);

    /**
     * 拨打手机号
     */
    @POST("/bespeak/renter/call")
    Observable<BaseData<WebBean>> call(@Query("bespeakId") String bespeakId,
                                       @Query("callType") String callType);

    /**
     * Identical in path, query keys and reply type to ModelApi.getUnitInfos, so both declarations
     * must change together if the server contract changes.
     */
    @POST("/pricemodel/getUnitInfos")
    Observable<BaseData<List<UnitInfosResponseParam>>> getUnitInfos(
            @Query("premiseId") Long premiseId,     //小区id
            @Query("tenementId") Long tenementId    //栋Id
    );

    /**
     * Mirrors ModelApi.getPremiseInfoById exactly, sending only "premiseId" and returning a
     * PremiseInfoByIdResponseParam.
     */
    @POST("/pricemodel/getPremiseInfoById")
    Observable<BaseData<PremiseInfoByIdResponseParam>> getPremiseInfoById(
            @Query("premiseId") Long premiseId);

    /**
     * 获取token
     */
    @POST("/udesk/getAgentToken")
    Observable<BaseData> getToken();

    //根据小区名称和片区商圈获取相应楼栋
    @POST("/bespeak/renter/subsidiary/premises")
    Observable<BaseData<Premise>> renterSubsidiaryPremises(@Query("keyword") String keyword,
                                                  @Query("areaId") Long areaId,
                                                  @Query("tradingId") Long tradingId);

}
