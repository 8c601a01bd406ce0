/*
 * Holds the room inputs of a price model step: an id, the model house id, balcony type, area,
 * facing, toilet flag and expected rent. The class is Serializable and keeps no logic; each getter
 * returns what its setter stored.
 */
package com.britelin.jroommanager.moudle.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 价格模型的第二步
 */
public class PriceModelStep2Param implements Serializable {

    private Long id;

    /**
     * 户型id
     */
    private Long modelHouseId;

    /**
     * 是否有阳台
     */
    private String balconyType;

    /**
     * 房间面积
     */
    private Double roomArea;

    /**
     * 房间朝向
     */
    private String roomFace;

    /**
     * 是否有独立卫生间(是否)
     */
    private Boolean hasToilet = true;

    /**
     * 预期房间租金
     */
    private BigDecimal antipateRoomPrice;


    public String getBalconyType() {
        return balconyType;
    }

    /**
     * Takes a String, so any value is accepted; nothing checks it against a yes or no set.
     */
    public void setBalconyType(String balconyType) {
        this.balconyType = balconyType;
    }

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

    public Double getRoomArea() {
        return roomArea;
    }

    /**
     * Boxed Double, so an area never set reads as null.
     */
    public void setRoomArea(Double roomArea) {
        this.roomArea = roomArea;
    }

    public String getRoomFace() {
        return roomFace;
    }

    public void setRoomFace(String roomFace) {
        this.roomFace = roomFace;
    }

    /**
     * Starts as true, so an object whose toilet flag is never set reports true; setHasToilet(null)
     * replaces that default with null.
     */
    public Boolean getHasToilet() {
        return hasToilet;
    }

    public void setHasToilet(Boolean hasToilet) {
        this.hasToilet = hasToilet;
    }

    public BigDecimal getAntipateRoomPrice() {
        return antipateRoomPrice;
    }

    public void setAntipateRoomPrice(BigDecimal antipateRoomPrice) {
        this.antipateRoomPrice = antipateRoomPrice;
    }

}
