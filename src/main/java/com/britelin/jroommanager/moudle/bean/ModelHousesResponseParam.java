/*
 * One row of the model house list: id, name, status code with its text, creation time and two
 * prices. Values arrive already set through the getters only; an absent one reads as null.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;

/**
 * 样板房列表中的一项
 */
public class ModelHousesResponseParam {
    private Long id;
    private String houseName;
    /** 状态编码 "1"-"7" */
    private String status;
    private String statusStr;
    /**
     * Creation time as text, not parsed.
     */
    private String gmtCreate;
    /**
     * Prices are BigDecimal and may be null.
     */
    private BigDecimal antipateHousePrice;
    private BigDecimal standardHousePrice;

    public Long getId() {
        return id;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public BigDecimal getAntipateHousePrice() {
        return antipateHousePrice;
    }

    public BigDecimal getStandardHousePrice() {
        return standardHousePrice;
    }
}
