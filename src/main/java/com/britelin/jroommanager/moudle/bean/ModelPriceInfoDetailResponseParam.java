/*
 * Holds house-level pricing for one model house: the standard price and its premium rate, the
 * expected deal price and its premium rate, and an explanation of how they are measured. Prices
 * are BigDecimal and rates boxed Double, so any of them can be null when not provided.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;

public class ModelPriceInfoDetailResponseParam {
    /**
     * Links these prices to their model house record; as a boxed Long it is null until set.
     */
    private Long modelHouseId;
    /**
     * 准价
     */
    private BigDecimal standardHousePrice;

    /**
     * 准加率
     */
    private Double standardPremiunRate;
    /**
     * 预计成交价
     */
    private BigDecimal antipateHousePrice;
    /**
     * 预计成交价加价率
     */
    private Double antipatePremiunRate;
    /**
     * 口径说明
     */
    private String explain;

    public Long getModelHouseId() {
        return modelHouseId;
    }

    public void setModelHouseId(Long modelHouseId) {
        this.modelHouseId = modelHouseId;
    }

    public BigDecimal getStandardHousePrice() {
        return standardHousePrice;
    }

    public void setStandardHousePrice(BigDecimal standardHousePrice) {
        this.standardHousePrice = standardHousePrice;
    }


    public Double getStandardPremiunRate() {
        return standardPremiunRate;
    }

    public void setStandardPremiunRate(Double standardPremiunRate) {
        this.standardPremiunRate = standardPremiunRate;
    }

    public BigDecimal getAntipateHousePrice() {
        return antipateHousePrice;
    }

    public void setAntipateHousePrice(BigDecimal antipateHousePrice) {
        this.antipateHousePrice = antipateHousePrice;
    }

    public Double getAntipatePremiunRate() {
        return antipatePremiunRate;
    }

    public void setAntipatePremiunRate(Double antipatePremiunRate) {
        this.antipatePremiunRate = antipatePremiunRate;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        // Trimming on set stores " A1 " as "A1"; null passes through untouched, and only this
        // String setter trims.
        this.explain = explain == null ? null : explain.trim();
    }
}
