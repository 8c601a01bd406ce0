/*
 * Summarises pricing for one room: its name, standard price, expected deal price and the premium
 * rate between them, using BigDecimal for money and a boxed Double so an absent rate stays null.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;

public class ModelRoomInfosBean {
    private String roomName;
    /**
     * 准价
     */
    private BigDecimal standardRoomPrice;

    /**
     * 预计成交价
     */
    private BigDecimal antipateRoomPrice;
    /**
     * 预计成交房价加价率
     */
    private Double roomPriceDiffRate;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        // Trimming on set stores " B2 " as "B2"; a null name is kept as null rather than throwing.
        this.roomName = roomName == null ? null : roomName.trim();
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
