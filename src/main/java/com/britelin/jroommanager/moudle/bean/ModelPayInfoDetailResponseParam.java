/*
 * Holds the payment figures for one model house: fixed, decoration and broadband costs, a
 * maintenance fund, a lease value and the payment method. Money amounts use BigDecimal so decimal
 * values keep their exact scale, and the id and lease are boxed, so each reads back as null when
 * absent.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;

public class ModelPayInfoDetailResponseParam {
    private Long modelHouseId;

    private BigDecimal fixedCost;

    private BigDecimal decorationCost;

    private BigDecimal boradbandCost;

    private String payMethod;

    private BigDecimal houseMantenFund;
    /**
     * Boxed Integer, so an unset lease reads back as null rather than 0.
     */
    private Integer houseLease;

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
        // Trims on set, so " A1 " is stored as "A1", while null is kept as null instead of failing
        // on trim().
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
