/*
 * Returns a standard room price and the room's rate of difference from that price. The price is a
 * BigDecimal, which keeps decimal amounts exact, while the rate is a Double.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;

public class RoomPriceAndDiffRateResponseParam {

    private BigDecimal standardRoomPrice;//标准房价
    /**
     * A boxed Double that is null when absent. No rate is computed in this class.
     */
    private Double roomPriceDiffRate;//与标准房价差率


    public BigDecimal getStandardRoomPrice() {
        return standardRoomPrice;
    }

    public void setStandardRoomPrice(BigDecimal standardRoomPrice) {
        this.standardRoomPrice = standardRoomPrice;
    }

    public Double getRoomPriceDiffRate() {
        return roomPriceDiffRate;
    }

    public void setRoomPriceDiffRate(Double roomPriceDiffRate) {
        this.roomPriceDiffRate = roomPriceDiffRate;
    }
}
