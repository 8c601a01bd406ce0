/*
 * Carries one room of a house model for saving: ids, name, room number, balcony type, orientation,
 * flags, area, standard and expected prices, and a price difference rate. The setters for
 * roomName, roomNo and roomFace trim their text and let null through, and every other setter
 * stores its argument unchanged. The two boolean accessors use the is prefix but return a boxed
 * Boolean, so they can return null.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;

public class SaveModelHouseInfo {
    private Long id; //	LONG    主键ID
    private Long modelHouseId; //	LONG    户型ID
    private String balconyType; //	STRING    阳台类型
    private String roomName; //	STRING    房间名称
    private String roomNo; //	STRING    房间号
    /**
     * Boxed, so it is null until it is set. Unboxing it, for example in if
     * (info.isTransformRoomFlag()), throws NullPointerException when it is unset.
     */
    private Boolean transformRoomFlag; //	BOOLEAN    是否装改间
    private Double roomArea; //	DECIMAL    房间面积
    private String roomFace; //	STRING    房间朝向
    private Boolean hasToilet; //	BOOLEAN    配备卫生间
    /**
     * The prices are BigDecimal for exact decimal amounts, while roomArea and roomPriceDiffRate
     * are Doubles.
     */
    private BigDecimal standardRoomPrice; //	DECIMAL    标准房价
    private BigDecimal antipateRoomPrice; //	DECIMAL    预期房价
    /**
     * Only stored here. The class never derives it from standardRoomPrice or antipateRoomPrice.
     */
    private Double roomPriceDiffRate; //	DECIMAL    房间价格与同户型间房价差率


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getModelHouseId() {
        return modelHouseId;
    }

    public void setModelHouseId(Long modelHouseId) {
        this.modelHouseId = modelHouseId;
    }

    public String getBalconyType() {
        return balconyType;
    }

    /**
     * Unlike roomName, roomNo and roomFace, the balcony type is stored without trimming.
     */
    public void setBalconyType(String balconyType) {
        this.balconyType = balconyType;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        // Trims surrounding whitespace, so " A " becomes "A" and an all-blank name becomes "". A
        // null argument stays null.
        this.roomName = roomName == null ? null : roomName.trim();
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo == null ? null : roomNo.trim();
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Boolean isTransformRoomFlag() {
        return transformRoomFlag;
    }

    public void setTransformRoomFlag(Boolean transformRoomFlag) {
        this.transformRoomFlag = transformRoomFlag;
    }

    public Double getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(Double roomArea) {
        this.roomArea = roomArea;
    }

    public String getRoomFace() {
        return roomFace;
    }

    public void setRoomFace(String roomFace) {
        this.roomFace = roomFace == null ? null : roomFace.trim();
    }

    /**
     * Same as isTransformRoomFlag: the result may be null and must be checked before it is
     * unboxed.
     */
    public Boolean isHasToilet() {
        return hasToilet;
    }

    public void setHasToilet(Boolean hasToilet) {
        this.hasToilet = hasToilet;
    }

    public BigDecimal getStandardRoomPrice() {
        return standardRoomPrice;
    }

    public void setStandardRoomPrice(BigDecimal standardRoomPrice) {
        this.standardRoomPrice = standardRoomPrice;
    }

    public BigDecimal getAntipateRoomPrice() {
        return antipateRoomPrice;
    }

    public void setAntipateRoomPrice(BigDecimal antipateRoomPrice) {
        this.antipateRoomPrice = antipateRoomPrice;
    }

    public Double getRoomPriceDiffRate() {
        return roomPriceDiffRate;
    }

    public void setRoomPriceDiffRate(Double roomPriceDiffRate) {
        this.roomPriceDiffRate = roomPriceDiffRate;
    }
}
