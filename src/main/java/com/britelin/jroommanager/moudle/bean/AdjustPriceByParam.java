/*
 * Holds one room's pricing snapshot as a mutable Serializable bean, with plain getters and setters
 * and no validation or derived values.
 */
package com.britelin.jroommanager.moudle.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class AdjustPriceByParam implements Serializable {

    /**
     * A fixed serialVersionUID makes Java serialization treat old and new forms of this class as
     * compatible, so adding or removing fields does not raise InvalidClassException. Renaming a
     * field still drops its value from previously serialized data.
     */
    private static final long serialVersionUID = -1;

    /**
     * roomId is a primitive int, so an unset id reads as 0 rather than null.
     */
    private int roomId;
    private String roomName;
    private String roomStatusName;
    /**
     * Prices and day counts are kept as text and are not parsed here. Comparing them with minLevel
     * or maxLevel means converting them first, for example new BigDecimal(firstPrice).
     */
    private String firstPrice;
    private String referencePrice;
    private String lastRentPrice;
    private String lastRentSignDate;
    private String vanancyDay;
    private String realityPrice;
    private String houseName;
    /**
     * Both bounds are BigDecimal objects and stay null until set.
     */
    private BigDecimal minLevel;
    private BigDecimal maxLevel;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomStatusName() {
        return roomStatusName;
    }

    public void setRoomStatusName(String roomStatusName) {
        this.roomStatusName = roomStatusName;
    }

    public String getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(String firstPrice) {
        this.firstPrice = firstPrice;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public String getLastRentPrice() {
        return lastRentPrice;
    }

    public void setLastRentPrice(String lastRentPrice) {
        this.lastRentPrice = lastRentPrice;
    }

    public String getLastRentSignDate() {
        return lastRentSignDate;
    }

    public void setLastRentSignDate(String lastRentSignDate) {
        this.lastRentSignDate = lastRentSignDate;
    }

    public String getVanancyDay() {
        return vanancyDay;
    }

    public void setVanancyDay(String vanancyDay) {
        this.vanancyDay = vanancyDay;
    }

    public String getRealityPrice() {
        return realityPrice;
    }

    public void setRealityPrice(String realityPrice) {
        this.realityPrice = realityPrice;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public BigDecimal getMinLevel() {
        return minLevel;
    }

    public void setMinLevel(BigDecimal minLevel) {
        this.minLevel = minLevel;
    }

    public BigDecimal getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(BigDecimal maxLevel) {
        this.maxLevel = maxLevel;
    }


}
