/*
 * Holds the settings saved for one model room: two ids, several BigDecimal amounts, a payment
 * method string, and a lease stored both as an Integer and as a String. Every setter stores its
 * argument as given except setPayMethod, which trims it.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;

/**
 * 保存样板房信息
 */

public class SaveModelRoomInfoR {
    private Long id;

    private Long modelHouseId;

    /**
     * BigDecimal keeps money amounts exact, which double would not. Null means the amount was
     * never set.
     */
    private BigDecimal fixedCost;

    /**
     * Reads houseLeaseStr. Nothing here derives this value from houseLease or keeps the two in
     * step.
     */
    public String getHouseLeaseStr() {
        return houseLeaseStr;
    }

    public void setHouseLeaseStr(String houseLeaseStr) {
        this.houseLeaseStr = houseLeaseStr;
    }

    /**
     * Set on its own, apart from the Integer houseLease below, so the two can disagree.
     */
    private String houseLeaseStr;

    private BigDecimal decorationCost;

    private BigDecimal boradbandCost;

    private String payMethod;

    private BigDecimal houseMantenFund;

    /**
     * Integer rather than int, so an unset lease reads as null and not as 0.
     */
    private Integer houseLease;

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

    public BigDecimal getFixedCost() {
        return fixedCost;
    }

    public void setFixedCost(BigDecimal fixedCost) {
        this.fixedCost = fixedCost;
    }

    public BigDecimal getDecorationCost() {
        return decorationCost;
    }

    public void setDecorationCost(BigDecimal decorationCost) {
        this.decorationCost = decorationCost;
    }

    public BigDecimal getBoradbandCost() {
        return boradbandCost;
    }

    public void setBoradbandCost(BigDecimal boradbandCost) {
        this.boradbandCost = boradbandCost;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        // Null is kept as null instead of calling trim on it, which would throw. Otherwise
        // surrounding whitespace is removed, so " monthly " is stored as "monthly".
        this.payMethod = payMethod == null ? null : payMethod.trim();
    }

    public BigDecimal getHouseMantenFund() {
        return houseMantenFund;
    }

    public void setHouseMantenFund(BigDecimal houseMantenFund) {
        this.houseMantenFund = houseMantenFund;
    }

    public Integer getHouseLease() {
        return houseLease;
    }

    public void setHouseLease(Integer houseLease) {
        this.houseLease = houseLease;
    }
}
