/*
 * Read-only record of one model house as shown in the first pricing step: its building location,
 * size, orientation, decoration level and its room layout both before and after transformation.
 * There are only getters, so every value arrives already set; an unset object field reads as null,
 * and the primitive topFloorFlag reads as false.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 样板房的房屋信息（定价第一步）
 */
public class ModelHouseInfoDetail {
    private Long modelHouseId;
    private Long premiseId;
    /**
     * Display name for the premise identified by premiseId.
     */
    private String premiseName;
    private String areaName;
    /** 楼栋 */
    private String unitOfBuild;
    private String unitNum;
    private String storey;
    private String houseNo;
    private String houseNum;
    /** 是否顶楼 */
    private boolean topFloorFlag;
    /**
     * Area is held as text, not as a number.
     */
    private String houseArea;
    /** 朝向编码 */
    private String houseOrientation;
    /**
     * Text for the orientation code held in houseOrientation.
     */
    private String houseOrientationStr;
    /** 装修档次 1毛坯 2老旧 4精装 */
    private Integer decoration;
    /** 原户型描述 */
    private String houseType;
    /**
     * Counts for the original layout described by houseType; they are Integer, so each may be
     * null.
     */
    private Integer roomNum;
    private Integer hallNum;
    private Integer kitchenNum;
    private Integer toiletNum;
    /** 改造后户型描述 */
    private String transformHouseType;
    /**
     * Counts after transformation; they pair one for one with roomNum, hallNum, kitchenNum and
     * toiletNum above.
     */
    private Integer transformRoomNum;
    private Integer transformHallNum;
    private Integer transformKitchenNum;
    private Integer transformToiletNum;

    public Long getModelHouseId() {
        return modelHouseId;
    }

    public Long getPremiseId() {
        return premiseId;
    }

    public String getPremiseName() {
        return premiseName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getUnitOfBuild() {
        return unitOfBuild;
    }

    public String getUnitNum() {
        return unitNum;
    }

    public String getStorey() {
        return storey;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getHouseNum() {
        return houseNum;
    }

    /**
     * Named get rather than is; it returns the primitive flag.
     */
    public boolean getTopFloorFlag() {
        return topFloorFlag;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public String getHouseOrientationStr() {
        return houseOrientationStr;
    }

    public Integer getDecoration() {
        return decoration;
    }

    public String getHouseType() {
        return houseType;
    }

    public Integer getRoomNum() {
        return roomNum;
    }

    public Integer getHallNum() {
        return hallNum;
    }

    public Integer getKitchenNum() {
        return kitchenNum;
    }

    public Integer getToiletNum() {
        return toiletNum;
    }

    public String getTransformHouseType() {
        return transformHouseType;
    }

    public Integer getTransformRoomNum() {
        return transformRoomNum;
    }

    public Integer getTransformHallNum() {
        return transformHallNum;
    }

    public Integer getTransformKitchenNum() {
        return transformKitchenNum;
    }

    public Integer getTransformToiletNum() {
        return transformToiletNum;
    }
}
