/*
 * Declares the Retrofit endpoints for house-type price models. They cover the model list, the
 * three audit queues, the house, room, price and pay details of one model, the staged saves of
 * those parts, the server-side price and premium-rate calculations, and lookups for periods,
 * orientations, premises and units. Every method is a POST whose arguments go into the URL query
 * string rather than a body. Each reply comes back as BaseData inside an rx Observable. Some calls
 * address a model by "id" and others by "modelHouseId", so the key a call expects must be checked
 * before reusing an id.
 */
package com.britelin.jroommanager.moudle.api;

import com.britelin.jroommanager.moudle.bean.AntipatePremiunRateResponseParam;
import com.britelin.jroommanager.moudle.bean.AuditListMyAuditingModelHouses;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.GetPeriodResponseParam;
import com.britelin.jroommanager.moudle.bean.ModelHouseInfoDetail;
import com.britelin.jroommanager.moudle.bean.ModelHouseResponseParams;
import com.britelin.jroommanager.moudle.bean.ModelHousesResponseParam;
import com.britelin.jroommanager.moudle.bean.ModelPayInfoDetailResponseParam;
import com.britelin.jroommanager.moudle.bean.ModelPriceInfoDetailResponseParam;
import com.britelin.jroommanager.moudle.bean.ModelRoomInfoDetailResponseParam;
import com.britelin.jroommanager.moudle.bean.Orientation;
import com.britelin.jroommanager.moudle.bean.Premise;
import com.britelin.jroommanager.moudle.bean.PremiseInfoByIdResponseParam;
import com.britelin.jroommanager.moudle.bean.PremisesLikeNameResponseParam;
import com.britelin.jroommanager.moudle.bean.RoomPriceAndDiffRateResponseParam;
import com.britelin.jroommanager.moudle.bean.SaveModelPriceInfo;
import com.britelin.jroommanager.moudle.bean.SaveModelRoomInfoR;
import com.britelin.jroommanager.moudle.bean.UnitInfosResponseParam;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * <p>
 * 描    述： 模型
 * </p>
 */

public interface ModelApi {

    //户型模型查看列表
    @POST("/pricemodelSearch/listModelHouses")
    Observable<BaseData<List<ModelHousesResponseParam>>> getListModelSearch(
            @Query("houseName") String houseName,           //户型名称
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize
    );

    /**
     * The three audit lists share the same three parameters and the same
     * AuditListMyAuditingModelHouses element type, so one list screen can show any of them.
     * Retrofit leaves a null houseName out of the URL instead of sending it empty.
     */
    @POST("/pricemodelAudit/listMyStartAuditModelHouses")
    Observable<BaseData<List<AuditListMyAuditingModelHouses>>> listMyStartAuditMod(
            @Query("houseName") String houseName,           //户型名称
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize
    );

    /**
     * Same request shape and reply type as listMyStartAuditMod; only the path selects which audit
     * queue the server returns.
     */
    @POST("/pricemodelAudit/listMyAuditingModelHouses")
    Observable<BaseData<List<AuditListMyAuditingModelHouses>>> listMyAuditingModelHouses(
            @Query("houseName") String houseName,           //户型名称
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize
    );

    /**
     * Third audit queue, again identical in parameters and element type to the two above.
     */
    @POST("/pricemodelAudit/listMyAuditedModelHouses")
    Observable<BaseData<List<AuditListMyAuditingModelHouses>>> listMyAuditedModelHouses(
            @Query("houseName") String houseName,           //户型名称
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize
    );


    /**
     * Only the annotation value "id" reaches the server; the Java parameter name has no effect on
     * the request.
     */
    @POST("/pricemodelSearch/getModelHouseInfoDetail")
    Observable<BaseData<ModelHouseInfoDetail>> getHouseInfoDetial(@Query("id") Long houseMoelItemId);

    /**
     * Room detail is returned as a list, while the house, price and pay details below each return
     * a single object.
     */
    @POST("/pricemodelSearch/getModelRoomInfoDetail")
    Observable<BaseData<List<ModelRoomInfoDetailResponseParam>>> getRoomInfoDetial(@Query("id") Long id);

    /**
     * Price detail for the model whose id is sent as "id".
     */
    @POST("/pricemodelSearch/getModelPriceInfoDetail")
    Observable<BaseData<ModelPriceInfoDetailResponseParam>> getPriceInfoDetail(@Query("id") Long id);

    /**
     * Pay detail for the model whose id is sent as "id".
     */
    @POST("/pricemodelSearch/getModelPayInfoDetail")
    Observable<BaseData<ModelPayInfoDetailResponseParam>> getPayInfoDetial(@Query("id") Long id);

    /**
     * Cancel and invalidate return raw BaseData, so callers can read only its untyped envelope,
     * not a typed payload.
     */
    @POST("/pricemodelSearch/cancelModelHouse")
    Observable<BaseData> cancelModelHouse(@Query("id") Long id);

    /**
     * Same "id" key and untyped reply as cancelModelHouse; only the path differs.
     */
    @POST("/pricemodelSearch/invalidModelHouse")
    Observable<BaseData> invalidModelHouse(@Query("id") Long id);

    /**
     * Sends both the model id and its modelHouseId together with the explain text; a null explain
     * is dropped from the query rather than sent empty.
     */
    @POST("/pricemodel/applyModelInfo")
    Observable<BaseData> applyModelInfo(@Query("id") Long modelId, @Query("modelHouseId") Long modelHouseId, @Query("explain") String explain);

    /**
     * Takes no arguments and returns a reference list; getFace below follows the same pattern for
     * orientations.
     */
    @POST("/pricemodel/getPeriod")
    Observable<BaseData<List<GetPeriodResponseParam>>> getPeriod();

    /**
     * Returns Orientation entries; no query parameters are sent.
     */
    @POST("/pricemodel/getFace")
    Observable<BaseData<List<Orientation>>> getFace();

    /**
     * topFloorFlag is a primitive boolean, so it is always sent as true or false. Any null boxed
     * Integer or String argument is omitted from the URL instead. houseArea travels as a String,
     * so the caller decides its number format. The transform counts are sent beside the original
     * room, hall, kitchen and toilet counts. The reply uses the same element type as
     * getRoomInfoDetial.
     */
    @POST("/pricemodel/saveModelHouseInfo")
    Observable<BaseData<List<ModelRoomInfoDetailResponseParam>>> saveModelHouseInfo(
            @Query("id") Long id,
            @Query("premiseId") Long premiseId,
            @Query("houseNo") String houseNo,
            @Query("topFloorFlag") boolean topFloorFlag,
            @Query("houseArea") String houseArea,
            @Query("houseOrientation") String houseOrientation,
            @Query("roomNum") Integer roomNum,
            @Query("hallNum") Integer hallNum,
            @Query("kitchenNum") Integer kitchenNum,
            @Query("toiletNum") Integer toiletNum,
            @Query("decoration") Integer decoration,

            @Query("transformRoomNum") Integer transformRoomNum,
            @Query("transformHallNum") Integer transformHallNum,
            @Query("transformKitchenNum") Integer transformKitchenNum,
            @Query("transformToiletNum") Integer transformToiletNum);

    /**
     * Only modelHouseId is sent; no room fields travel with this call, and the reply is a
     * SaveModelRoomInfoR.
     */
    @POST("/pricemodel/saveModelRoomInfo")
    Observable<BaseData<SaveModelRoomInfoR>> saveModelRoomInfo(@Query("modelHouseId") Long houseId);


    /**
     * Retrofit turns each BigDecimal into its toString() text for the query. The key strings are
     * sent exactly as written, so editing one changes what the server receives.
     */
    @POST("/pricemodel/saveModelPriceInfo")
    Observable<BaseData<SaveModelPriceInfo>> saveModelPriceInfo(
            @Query("id") Long id,
             @Query("modelHouseId") Long modelHouseId,
             @Query("decorationCost") BigDecimal decorationCost,
             @Query("boradbandCost") BigDecimal boradbandCost,
             @Query("payMethod") String payMethod,
             @Query("houseMantenFund") BigDecimal houseMantenFund,
             @Query("houseLease") Integer houseLease );

    /**
     * Deletion is keyed by "modelHouseId", unlike cancelModelHouse and invalidModelHouse, which
     * send "id".
     */
    @POST("/pricemodelSearch/delModelHouseInfo")
    Observable<BaseData> delModelHouseInfo(@Query("modelHouseId") Long houseId);//删除新增模型

    /**
     * passFlag is a boxed Boolean, so passing null omits the verdict from the query altogether
     * instead of sending false.
     */
    @POST("/pricemodelAudit/auditModelHouse")
    Observable<BaseData> auditModelHouse(
            @Query("modelHouseId") Long modelHouseId,
            @Query("passFlag") Boolean passFlag,
            @Query("auditContent") String auditContent);

    /**
     * The same path, parameters and reply type are also declared in NewAppointmentApi, so a change
     * to this contract must be made in both interfaces.
     */
    @POST("/pricemodel/getUnitInfos")
    Observable<BaseData<List<UnitInfosResponseParam>>> getUnitInfos(
            @Query("premiseId") Long premiseId,     //小区id
            @Query("tenementId") Long tenementId    //栋Id
    );

    /**
     * Duplicated in NewAppointmentApi with an identical path and reply type.
     */
    @POST("/pricemodel/getPremiseInfoById")
    Observable<BaseData<PremiseInfoByIdResponseParam>> getPremiseInfoById(
            @Query("premiseId") Long premiseId);

    /**
     * The server does the computation: the client sends room area, face, toilet flag, balcony type
     * and the expected room price, and reads back the standard price and difference rate.
     */
    @POST("/pricemodel/calcStandardRoomPriceAndDiffRate")
    Observable<BaseData<RoomPriceAndDiffRateResponseParam>> calcStandardRoomPriceAndDiffRate(
            @Query("id") Long id,
            @Query("modelHouseId") Long modelHouseId,
            @Query("roomArea") Double roomArea,
            @Query("roomFace") String roomFace,
            @Query("hasToilet") Boolean hasToilet,
            @Query("balconyType") String balconyType,
            @Query("antipateRoomPrice") BigDecimal antipateRoomPrice
    );

    /**
     * House-level counterpart of the room calculation: one expected house price goes out, and the
     * premium rate comes back.
     */
    @POST("/pricemodel/calcAntipatePremiunRate")
    Observable<BaseData<AntipatePremiunRateResponseParam>> calcAntipatePremiunRate(
            @Query("id") Long id,
            @Query("modelHouseId") Long modelHouseId,
            @Query("antipateHousePrice") BigDecimal antipateHousePrice
    );


    /**
     * Sends the search text under the key "searchWord" and returns every matching premise as a
     * list.
     */
    @POST("/pricemodel/getPremisesLikeName")
    Observable<BaseData<List<PremisesLikeNameResponseParam>>> getOremiseLikeName(
            @Query("searchWord") String searchWord       //小区名称
    );

    /**
     * Returns ModelHouseResponseParams, a different type from the ModelHouseInfoDetail that
     * getHouseInfoDetial returns for the same "id" key.
     */
    @POST("/pricemodelSearch/lookModelHouse")
    Observable<BaseData<ModelHouseResponseParams>> getLookMoreHouse(@Query("id") Long id);

    //模型户型重新发布
    @POST("/pricemodelSearch/reSaveModelHouseInfo")
    Observable<BaseData<ModelHouseInfoDetail>> reSaveModelHouseInfo(@Query("modelHouseId") Long houseId);

    //根据小区名称和片区商圈获取相应楼栋
    @POST("/bespeak/renter/subsidiary/premises")
    Observable<BaseData<Premise>> getSearchBuilding(@Query("keyword") String keyword,
                                                    @Query("tradingId") String tradingId,
                                                    @Query("areaId") String areaId);

}
