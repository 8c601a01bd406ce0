/*
 * Mutable house form for the first pricing step, filled through setters and read through getters.
 * Its field names match those of ModelHouseInfoDetail, except that id stands where that class has
 * modelHouseId, and only the orientation code is carried, not its text. It covers the house
 * number, top floor flag, area, orientation code, decoration level and the room counts before and
 * after transformation.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 定价第一步填写的房屋信息
 */
public class PriceModeParam {
    /**
     * Null until set; a new form has no id.
     */
    private Long id;
    private Long premiseId;
    private String houseNo;
    /**
     * Primitive, so it defaults to false when never set.
     */
    private boolean topFloorFlag;
    /**
     * Area is passed as text, not as a number.
     */
    private String houseArea;
    /**
     * Holds an orientation code, not its display text.
     */
    private String houseOrientation;
    /**
     * Original layout counts; each may stay null if its setter is not called.
     */
    private Integer roomNum;
    private Integer hallNum;
    private Integer kitchenNum;
    private Integer toiletNum;
    /**
     * Decoration level as an Integer code.
     */
    private Integer decoration;
    /**
     * Counts after transformation, paired with the original counts above.
     */
    private Integer transformRoomNum;
    private Integer transformHallNum;
    private Integer transformKitchenNum;
    private Integer transformToiletNum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPremiseId() {
        return premiseId;
    }

    public void setPremiseId(Long premiseId) {
        this.premiseId = premiseId;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    /**
     * Read with isTopFloorFlag here, whereas ModelHouseInfoDetail uses getTopFloorFlag.
     */
    public boolean isTopFloorFlag() {
        return topFloorFlag;
    }

    public void setTopFloorFlag(boolean topFloorFlag) {
        this.topFloorFlag = topFloorFlag;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public void setHouseOrientation(String houseOrientation) {
        this.houseOrientation = houseOrientation;
    }

    public Integer getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(Integer roomNum) {
        this.roomNum = roomNum;
    }

    public Integer getHallNum() {
        return hallNum;
    }

    public void setHallNum(Integer hallNum) {
        this.hallNum = hallNum;
    }

    public Integer getKitchenNum() {
        return kitchenNum;
    }

    public void setKitchenNum(Integer kitchenNum) {
        this.kitchenNum = kitchenNum;
    }

    public Integer getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(Integer toiletNum) {
        this.toiletNum = toiletNum;
    }

    public Integer getDecoration() {
        return decoration;
    }

    public void setDecoration(Integer decoration) {
        this.decoration = decoration;
    }

    public Integer getTransformRoomNum() {
        return transformRoomNum;
    }

    public void setTransformRoomNum(Integer transformRoomNum) {
        this.transformRoomNum = transformRoomNum;
    }

    public Integer getTransformHallNum() {
        return transformHallNum;
    }

    public void setTransformHallNum(Integer transformHallNum) {
        this.transformHallNum = transformHallNum;
    }

    public Integer getTransformKitchenNum() {
        return transformKitchenNum;
    }

    public void setTransformKitchenNum(Integer transformKitchenNum) {
        this.transformKitchenNum = transformKitchenNum;
    }

    public Integer getTransformToiletNum() {
        return transformToiletNum;
    }

    public void setTransformToiletNum(Integer transformToiletNum) {
        this.transformToiletNum = transformToiletNum;
    }
}
