/*
 * Carries a house model's standard price and premium rate for saving, keyed by its own id and
 * modelHouseId. Every accessor stores or returns its value unchanged, and all fields are boxed, so
 * null marks an unset value.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;

public class SaveModelPriceInfo {
    private Long id; //	LONG    主键ID
    private Long modelHouseId; //	LONG    户型ID
    /**
     * BigDecimal keeps the price exact, while the premium rate next to it is a Double.
     */
    private BigDecimal standardHousePrice; //	DECIMAL    标准房价
    /**
     * Only stored here. No premium is applied to standardHousePrice in this class.
     */
    private Double standardPremiunRate; //	DECIMAL    标准价格溢价率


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
}
