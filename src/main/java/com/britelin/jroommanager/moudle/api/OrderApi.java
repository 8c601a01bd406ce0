/*
 * Declares the Retrofit endpoints for contract cancellation and handover, owner follow-up,
 * renewals, rent contracts, clean-order rework and price adjustment; each returns an RxJava 1
 * Observable of BaseData. Retrofit builds the implementation at runtime, and nothing is sent until
 * the Observable is subscribed, with each subscription sending its own POST. Most inputs go as URL
 * query parameters even though the verb is POST, while @Body beans and multipart parts carry whole
 * objects or files. The interface holds no state, so any order between calls is left to the
 * callers.
 */
package com.britelin.jroommanager.moudle.api;

import com.corelibs.base.UserBean;
import com.britelin.jroommanager.moudle.bean.AdjustPriceByParam;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CheckBean;
import com.britelin.jroommanager.moudle.bean.ContractBean;
import com.britelin.jroommanager.moudle.bean.ContractFollowDetailData;
import com.britelin.jroommanager.moudle.bean.DisorderContractListBean;
import com.britelin.jroommanager.moudle.bean.DisorderDetailBean;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.moudle.bean.FollowDetailData;
import com.britelin.jroommanager.moudle.bean.HousekeeperDisorderBean;
import com.britelin.jroommanager.moudle.bean.NewDisorderContractBean;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.moudle.bean.NewRenewContractBean;
import com.britelin.jroommanager.moudle.bean.NewSgincontractBean;
import com.britelin.jroommanager.moudle.bean.OrderData;
import com.britelin.jroommanager.moudle.bean.OrderDetailData;
import com.britelin.jroommanager.moudle.bean.PaymentBean;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;
import com.britelin.jroommanager.moudle.bean.ProprietorIntentional;
import com.britelin.jroommanager.moudle.bean.ReasonListBean;
import com.britelin.jroommanager.moudle.bean.RenewContractData;
import com.britelin.jroommanager.moudle.bean.RenewPriceBean;
import com.britelin.jroommanager.moudle.bean.RentContractData;
import com.britelin.jroommanager.moudle.bean.RentContractDetailData;
import com.britelin.jroommanager.moudle.bean.SearchData;
import com.britelin.jroommanager.moudle.bean.ShikanBean;
import com.britelin.jroommanager.moudle.bean.TradingAreaData;
import com.britelin.jroommanager.moudle.bean.WebBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Primitive int arguments always appear in the URL, while a null String, Long, Integer or
 * BigDecimal query argument is dropped entirely. An empty string is still sent, as a parameter
 * with an empty value.
 */
public interface OrderApi {

    /**
     * Paged list filtered by contractState, searchWorld and searchType, with pageIndex and
     * pageSize always sent because they are ints.
     */
    @POST("/conversionContracts/list")
    Observable<BaseData<DisorderContractListBean>> getDisorderContract(@Query("contractState") int contractState,
                                                                       @Query("searchWorld") String searchWorld,
                                                                       @Query("pageIndex") int pageIndex,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("searchType") String searchType);


    /**
     * Hits a different path than getDisorderContract: it sends queryType instead of searchType and
     * deserializes into NewDisorderContractBean.
     */
    @POST("/conversionContracts/listRent")
    Observable<BaseData<NewDisorderContractBean>> getNewDisorderContractHK(@Query("contractState") int contractState,
                                                                           @Query("searchWorld") String searchWorld,
                                                                           @Query("queryType") int queryType,
                                                                           @Query("pageIndex") int pageIndex,
                                                                           @Query("pageSize") int pageSize);

    /**
     * The raw BaseData return reads the payload with no type argument, so callers can use only
     * what BaseData itself declares.
     */
    @POST("/conversionHandler/cancelApply")
    Observable<BaseData> cancelApply(@Query("contractId") String contractId);

    @POST("/conversionDelivery/housekeepSubmitApproval")
    Observable<BaseData> houseKeepSubmitApproval(@Query("cancelContractId") String cancelContractId);


    /**
     * Returns DoDisorderPropertyBean, the same type that addPropertyDelivery and
     * updatePropertyDelivery send as their body and return.
     */
    @POST("/conversionHandler/pageViewCancelContract")
    Observable<BaseData<DoDisorderPropertyBean>> pageviewCancelContract(@Query("contractId") String contractId);

    /**
     * The Java parameter newContractNoId goes out under the query name newContractId. The
     * annotation, not the parameter name, sets the wire name, so renaming the parameter changes
     * nothing that is sent.
     */
    @POST("/conversionHandler/submitCancelContract")
    Observable<BaseData> submitCancelContract(@Query("contractId") String contractId,
                                              @Query("cancelDate") String cancelDate,
                                              @Query("cancelType") String cancelType,
                                              @Query("newContractNo") String newContractNo,
                                              @Query("newContractId") String newContractNoId,
                                              @Query("cancelMemoType") String cancelMemoType,
                                              @Query("cancelMemo") String cancelMemo);


    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root; it matches the slashed paths only when the base URL has no path. The
     * createDate argument is sent as cancelCreateDate.
     */
    @POST("conversionDelivery/getPaymentMap")
    Observable<BaseData<PaymentBean>> getPaymentMap(@Query("sourceContractId") String sourceContractId,
                                                    @Query("cancelDate") String cancelDate,
                                                    @Query("cancelCreateDate") String createDate,
                                                    @Query("cancelType") String cancelType);

    @POST("/conversionDelivery/add")
    Observable<BaseData<DoDisorderPropertyBean>> addPropertyDelivery(@Body DoDisorderPropertyBean doDisorderPropertyBean);

    @POST("/conversionDelivery/pageView")
    Observable<BaseData<DoDisorderPropertyBean>> conversionDeliveryPageview(@Query("contractId") String contractId);

    @POST("/conversionDelivery/update")
    Observable<BaseData<DoDisorderPropertyBean>> updatePropertyDelivery(@Body DoDisorderPropertyBean doDisorderPropertyBean);


    /**
     * Keys on cancelContractId, as do houseKeepSubmitApproval, checkToApproval and checkUnpaid,
     * whereas the page-view and cancel calls send contractId.
     */
    @POST("/conversionHandler/contractToApproval")
    Observable<BaseData> contracttoApproval(@Query("cancelContractId") String cancelContractId);


    @POST("/conversionHandler/checkToApproval")
    Observable<BaseData> checkToApproval(@Query("cancelContractId") String cancelContractId);

    @POST("/conversionHandler/pageViewHousekeepCancel")
    Observable<BaseData<HousekeeperDisorderBean>> pageviewhousekeepcancel(@Query("contractId") String contractId);


    /**
     * Sends the same first five queries as submitCancelContract, without cancelMemoType and
     * cancelMemo.
     */
    @POST("/conversionHandler/confirmCancelContract")
    Observable<BaseData> confirmCancelContract( @Query("contractId") String contractId,
                                                @Query("cancelDate") String cancelDate,
                                                @Query("cancelType") String cancelType,
                                                @Query("newContractNo") String newContractNo,
                                                @Query("newContractId") String newContractId);

    @POST("/conversionHandler/pageViewRenterCancel")
    Observable<BaseData<DisorderDetailBean>> pageviewRentercancel(@Query("contractId") String contractId);

    /**
     * The payload is a boxed Boolean inside BaseData rather than a bean.
     */
    @POST("/conversionHandler/checkUnpaid")
    Observable<BaseData<Boolean>> checkUnpaid(@Query("cancelContractId") String cancelContractId);

    @POST("/conversionHandler/changeToLease")
    Observable<BaseData> changeToLease(@Query("contractId") String contractId);


    @POST("/conversionHandler/pageView")
    Observable<BaseData<CheckBean>> conversionHandlerPageview(@Query("contractId") String contractId);

    /**
     * This call, getDeliveryLifeInfo and getDeliveryKeysInfo take the same contractId and
     * contractType pair. Each returns a list typed by a nested class of DoDisorderPropertyBean or
     * NewPropertyInfoBean.
     */
    @POST("/conversionHandler/getConfigInfo")
    Observable<BaseData<List<DoDisorderPropertyBean.RentDeliveryConfigsBean>>> getConfigInfo(@Query("contractId") String contractId,@Query("contractType") int contractType);

    @POST("/conversionHandler/getDeliveryLifeInfo")
    Observable<BaseData<List<NewPropertyInfoBean.RentDeliveryLifesBean>>> getDeliveryLifeInfo(@Query("contractId") String contractId, @Query("contractType") int contractType);

    @POST("/conversionHandler/getDeliveryKeysInfo")
    Observable<BaseData<List<DoDisorderPropertyBean.RentDeliveryKeysBean>>> getDeliveryKeysInfo(@Query("contractId") String contractId,
                                                                                                @Query("contractType") int contractType);

    @POST("/commonHk/uploadImgHk")
    @Multipart
    Observable<BaseData<PicUrlBean>> uploadPic(@Part MultipartBody.Part file, @Query("subType")String subType,@Query("type")int type);


    /**
     * An overload of uploadPic on the same path that also sends index. Retrofit treats overloads
     * as separate methods, so the three-argument form sends no index at all.
     */
    @POST("/commonHk/uploadImgHk")
    @Multipart
    Observable<BaseData<PicUrlBean>> uploadPic(@Part MultipartBody.Part file, @Query("subType")String subType,@Query("type")int type,@Query("index")int index);


    /**
     * Takes pid, while the follow-up actions below identify the record by proprietorBespeakId.
     */
    @POST("/proprietorBespeakDetail/getProprietorBespeakDetailAndFollow")
    Observable<BaseData<FollowDetailData>> getFollowDetail(@Query("pid") String pid);

    /**
     * giveUpOwner, signContract, addOwnerFollow and callDelay all send proprietorBespeakId plus
     * followState as a String, so the state value is passed through as text rather than a number.
     */
    @POST("/proprietorBespeakDetail/giveUpFollow")
    Observable<BaseData> giveUpOwner(@Query("proprietorBespeakId") String proprietorBespeakId,
                                     @Query("followState") String followState,
                                     @Query("giveUpReason") String giveUpReason,
                                     @Query("remark") String remark);

    @POST("/proprietorBespeakDetail/signContract")
    Observable<BaseData> signContract(@Query("proprietorBespeakId") String proprietorBespeakId,
                                      @Query("followState") String followState,
                                      @Query("contractNumber") String contractNumber);

    /**
     * intentionPrice is a String here, so the caller controls its exact formatting in the URL.
     */
    @POST("/proprietorBespeakDetail/keepFollowUp")
    Observable<BaseData> addOwnerFollow(@Query("proprietorBespeakId") String proprietorBespeakId,
                                        @Query("followState") String followState,
                                        @Query("followResult") String followResult,
                                        @Query("intentionPrice") String intentionPrice,
                                        @Query("remark") String remark);

    @POST("/proprietorBespeakDetail/contactProprietorDelay")
    Observable<BaseData> callDelay(@Query("proprietorBespeakId") String proprietorBespeakId,
                                   @Query("followState") String followState);

    /**
     * Unlike the other follow-up actions, this one returns a typed WebBean payload.
     */
    @POST("/proprietorBespeakDetail/contactProprietor")
    Observable<BaseData<WebBean>> propertyCall(@Query("proprietorBespeakId") String proprietorBespeakId);

    //未下单  添加拍摄记录
    @POST("/proprietorBespeakDetail/addProprietorBespeakExploration")
    Observable<BaseData<ShikanBean>> addProprietorBespeakExploration(@Body ShikanBean shikanBean);

    //未下单  编辑拍摄记录
    @POST("/proprietorIntentional/updateProprietorBespeakExploration")
    Observable<BaseData<ShikanBean>> updateProprietorBespeakExploration(@Body ShikanBean shikanBean);
    //未下单  查询拍摄记录
    @POST("/proprietorBespeakDetail/selectProprietorBespeakExploration")
    Observable<BaseData<ShikanBean>> checkProprietorBespeakExploration(@Query("explorationId") String explorationId);


    /**
     * Filters by an int followStatus instead of the contractState used by the conversion lists.
     */
    @POST("/renewContract/getRenewContractList")
    Observable<BaseData<RenewContractData>> getRenewContract(@Query("followStatus") int followStatus,
                                                                   @Query("searchWorld") String searchWorld,
                                                                   @Query("pageIndex") int pageIndex,
                                                                   @Query("pageSize") int pageSize);


    /**
     * Besides paging, also sends contractId as a query alongside the search text.
     */
    @POST("/conversionContracts/listRentNewSign")
    Observable<BaseData<NewRenewContractBean>> getNewRenewContract(@Query("contractState") int contractState,
                                                                   @Query("searchWorld") String searchWorld,
                                                                   @Query("pageIndex") int pageIndex,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("contractId") String contractId);

    @POST("/renterRenewHk/renewContractDetailHk")
    Observable<BaseData<ContractBean>> getRenewContractDetail(@Query("contractId") String contractId);

    /**
     * All five ints are always sent, so every one must hold a value the endpoint accepts even when
     * the caller has nothing to set.
     */
    @POST("/renterRenewHk/saveContractHk")
    Observable<BaseData> saveRenewContract(@Query("extensionContractId") String extensionContractId,@Query("thirdPartyType") int thirdPartyType,
                                           @Query("leaseTerm") int leaseTerm,@Query("manualInputFlag") int manualInputFlag,
                                           @Query("contractNumber") String contractNumber,@Query("shortFlag") String shortFlag,
                                           @Query("paymentMethod") int paymentMethod,
                                           @Query("houseNo") String houseNo);

    /**
     * Takes the parameters of saveRenewContract plus idCard, in the same order with idCard
     * inserted before houseNo.
     */
    @POST("/renterRenewHk/getRenewPrice")
    Observable<BaseData<RenewPriceBean>> getRenewPrice(
                                                        @Query("extensionContractId") String extensionContractId,
                                                       @Query("thirdPartyType") int thirdPartyType,
                                                       @Query("leaseTerm") int leaseTerm,
                                                       @Query("manualInputFlag") int manualInputFlag,
                                                       @Query("contractNumber") String contractNumber,
                                                       @Query("shortFlag") String shortFlag,
                                                       @Query("paymentMethod") int paymentMethod,
                                                       @Query("idCard") String idCard,
                                                       @Query("houseNo") String houseNo
                                                       );

    /**
     * Pages with offset and limit rather than pageIndex and pageSize, and the values go out under
     * those names unchanged.
     */
    @POST("/rentContractInfoHk/getRentContractListHk")
    Observable<BaseData<RentContractData>> getRentContract(@Query("contractState") int contractState,
                                                               @Query("searchWorld") String searchWorld,
                                                               @Query("offset") int offset,
                                                               @Query("limit") int limit);

    /**
     * Returns the same RentContractData type as getRentContract, so one list adapter type can
     * render both; it adds queryType.
     */
    @POST("/renterRenewHk/rentRenewContractListHk")
    Observable<BaseData<RentContractData>> getRenewContractHK(@Query("contractState") int contractState,
                                                              @Query("searchWorld") String searchWorld,
                                                              @Query("queryType") int queryType,
                                                              @Query("offset") int offset,
                                                              @Query("limit") int limit);

    @POST("/rentContractInfoHk/rentContractDetailHk")
    Observable<BaseData<RentContractDetailData>> getRentContractDetail(@Query("contractId") String contractId);

    /**
     * getCotenant and getRenterInfo send the same contractId and both deserialize into the shared
     * UserBean from the base library.
     */
    @POST("/rentContractInfoHk/getCotenantHk")
    Observable<BaseData<UserBean>> getCotenant(@Query("contractId") String contractId);

    @POST("/rentContractInfoHk/getRenterInfoHk")
    Observable<BaseData<UserBean>> getRenterInfo(@Query("contractId") String contractId);

    /**
     * Four of the six queries are ints and so always sent, while predictTime and followRemark are
     * dropped when null.
     */
    @POST("/renewContract/add")
    Observable<BaseData> operateContractFollowDetail(@Query("contractId") String contractId,
                                                         @Query("predictTime") String predictTime,
                                                         @Query("followStatus") int followStatus,
                                                         @Query("followType") int followType,
                                                         @Query("followRemark") String followRemark,
                                                         @Query("addType") int addType);

    /**
     * Pairs contractId with the same int followStatus filter used by getRenewContract.
     */
    @POST("/renewContract/getFollowDetail")
    Observable<BaseData<ContractFollowDetailData>> getContractFollowDetail(@Query("contractId") String contractId,
                                                                               @Query("followStatus") int followStatus);


    /**
     * Sends contractType as an int next to contractId, as the delivery info calls do.
     */
    @POST("/renterRenewHk/closeContractHk")
    Observable<BaseData> closeContract(@Query("contractId") String contractId,
                                       @Query("contractType") int contractType);



    /**
     * Takes no arguments and returns the payload as a list of ReasonListBean.
     */
    @POST("/workorder/reworkReason")
    Observable<BaseData<List<ReasonListBean>>> getReasonList();

    @POST("/workorder/addCleanOrderRework")
    Observable<BaseData> addRework(@Query("cleanOrderId") String cleanOrderId,
                                   @Query("visitTime") String visitTime,
                                   @Query("reworkReason") String reworkReason,
                                   @Query("remark") String remark,
                                   @Query("imgs") List<String> imgs);

    /**
     * Same path as the query overload, but posts a caller-built RequestBody unchanged, so its
     * media type and content come entirely from the caller.
     */
    @POST("/workorder/addCleanOrderRework")
    Observable<BaseData> addRework(@Body RequestBody reworkRequestBody);




    /**
     * Pages with pageNum and limit, while houseName is dropped when null.
     */
    @POST("/priceAdjust/getAdjustPriceOrderList")
    Observable<BaseData<OrderData>> getAdjustPriceOrderList(@Query("adjustListType") int adjustListType,
                                                            @Query("houseName") String houseName,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("limit") int limit);

    @POST("/priceAdjust/getAdjustPriceLog")
    Observable<BaseData<OrderDetailData>> getPriceCheckDetail(@Query("orderId") String orderId);

    /**
     * approveIs and referencePrice are Strings, so their text is sent exactly as the caller
     * formats it.
     */
    @POST("/priceAdjust/approveAdjustPriceOrder")
    Observable<BaseData> operateOrder(@Query("id") String id,
                                      @Query("approveIs") String approveIs,
                                      @Query("referencePrice") String referencePrice,
                                      @Query("finalApproveOpinion") String finalApproveOpinion);

    /**
     * BigDecimal values are written with toString(), so a value held as new BigDecimal("1E+3") is
     * sent as 1E+3 rather than 1000. A null roomId drops that parameter.
     */
    @POST("/priceAdjust/saveAdjustPriceOrder")
    Observable<BaseData> getPriceAdjust(@Query("roomId") Long roomId,
                                        @Query("newPrice") BigDecimal newPrice,
                                        @Query("oldPrice") BigDecimal oldPrice,
                                        @Query("referencePrice") BigDecimal referencePrice,
                                        @Query("adjustRemark") String adjustRemark);

    /**
     * Takes the same Long roomId that getPriceAdjust sends, and a null value is dropped from the
     * URL.
     */
    @POST("/priceAdjust/getAdjustPriceByParam")
    Observable<BaseData<AdjustPriceByParam>> getPriceByParam(@Query("roomId") Long roomId);

    /**
     * Sends a single imgKey query and reads the response as raw BaseData.
     */
    @POST("/commonHk/delOssPic")
    Observable<BaseData> deleteOssPic(@Query("imgKey") String imgKey);

    /**
     * The three list arguments and the photo list arrive as already-serialized Strings and are
     * percent-encoded into the URL. addDeliveryhk2 posts to the same path but sends a
     * NewPropertyInfoBean body instead.
     */
    @POST("/rentDeliveryHk/addDeliveryHk")
    Observable<BaseData> addDeliveryhk(@Query("contractId") String contractId,
                                       @Query("houseNumber") String houseNumber,
                                       @Query("rentDeliveryConfigs") String rentDeliveryConfigs,
                                       @Query("rentDeliveryLifes") String rentDeliveryLifes,
                                       @Query("rentDeliveryKeys") String rentDeliveryKeys,
                                       @Query("rentDeliveryLifePhotoses") String rentDeliveryLifePhotoses);

    /**
     * Sends NewPropertyInfoBean, the type getDeliveryInithk returns, as the JSON body.
     */
    @POST("/rentDeliveryHk/updateDeliveryHk")
    Observable<BaseData> updateDeliveryhk(@Body NewPropertyInfoBean newPropertyInfoBean);
    /**
     * Same path as addDeliveryhk, but the whole bean goes in the body instead of string queries.
     */
    @POST("/rentDeliveryHk/addDeliveryHk")
    Observable<BaseData> addDeliveryhk2(@Body NewPropertyInfoBean newPropertyInfoBean);

    @POST("/rentDeliveryHk/getDeliveryInitHk")
    Observable<BaseData<NewPropertyInfoBean>> getDeliveryInithk(@Query("contractId") String contractId);


    /**
     * Every argument is a reference type, so any filter or paging value left null is omitted from
     * the URL.
     */
    @POST("/proprietorBespeakDetail/listDetails")
    Observable<BaseData<ProprietorIntentional>> getProprietorIntentional(@Query("followState") String followState,
                                                                         @Query("proprietorName") String proprietorName,
                                                                         @Query("proprietorTel") String proprietorTel,
                                                                         @Query("premisesName") String premisesName,
                                                                         @Query("address") String address,
                                                                         @Query("timeoutState") String timeoutState,
                                                                         @Query("channel") String channel,
                                                                         @Query("pageNum") Integer pageNum,
                                                                         @Query("pageSize") Integer pageSize);

    @POST("/proprietorIntentional/listTradingArea")
    Observable<BaseData<TradingAreaData>> getTradingArea();

    /**
     * Query names go out exactly as written, so this endpoint receives searchWord while the
     * contract lists send searchWorld.
     */
    @POST("/proprietorIntentional/listPremisesInfo")
    Observable<BaseData<SearchData>> searchCommissionedBuilding(@Query("premisesAreaId") String premisesAreaId,
                                                                @Query("tradingId") String tradingId,
                                                                @Query("searchWord") String searchWord,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);


    /**
     * Each map entry becomes a query parameter using the value's toString(), and Retrofit rejects
     * a null key or null value in a query map with an exception.
     */
    @POST("/proprietorBespeakDetail/addProprietorBespeakDetail")
    Observable<BaseData> addIntentionOwner(@QueryMap HashMap<String, Object> map);


    /**
     * The status goes out as followStat, not the followState name used by the
     * proprietorBespeakDetail calls.
     */
    @POST("/proprietorIntentional/addProprietorBespeakFollow")
    Observable<BaseData> changeFollowStatus(@Query("proprietorBespeakId") String proprietorBespeakId,
                                            @Query("remark") String remark,
                                            @Query("intentionalPrice") String intentionalPrice,
                                            @Query("userCreate") String userCreate,
                                            @Query("followStat") String followStat,
                                            @Query("followRemark") String followRemark);

    /**
     * Takes no arguments, and the token comes back in an untyped BaseData payload.
     */
    @POST("/udesk/getAgentToken")
    Observable<BaseData> getToken();

    /**
     * msgStat is an int and always sent, alongside proprietorBespeakId.
     */
    @POST("/proprietorIntentional/callOrContract")
    Observable<BaseData> callOrContract(@Query("msgStat")int msgStat,
                                        @Query("proprietorBespeakId")String proprietorBespeakId);


    /**
     * Sends bespeakId and deserializes the payload into NewSgincontractBean.
     */
    @POST("/bespeak/renter/checkCall")
    Observable<BaseData<NewSgincontractBean>> checkCall(@Query("bespeakId") String bespeakId);

    /**
     * Takes no arguments but returns the same SearchData type as searchCommissionedBuilding.
     */
    @POST("/proprietorBespeakDetail/getPremisesInfo")
    Observable<BaseData<SearchData>> getCommissionedBuilding();

}
