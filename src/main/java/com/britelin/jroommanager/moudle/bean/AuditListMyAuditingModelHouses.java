/*
 * One row of a model-house audit list: an id, a name, two BigDecimal prices, a status code with
 * its display text and a creation Date, all read-only through getters.
 */
package com.britelin.jroommanager.moudle.bean;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 我发起/待我审核/我已审核的样板房
 */
public class AuditListMyAuditingModelHouses {
    private Long id;
    private String houseName;
    /** 预期收房价 */
    private BigDecimal antipateHousePrice;
    /** 标准收房价 */
    private BigDecimal standardHousePrice;
    /** 状态编码 "1"-"7" */
    private String status;
    /**
     * Display text paired with status; nothing in the class derives one from the other.
     */
    private String statusStr;
    private Date gmtCreate;

    public Long getId() {
        return id;
    }

    public String getHouseName() {
        return houseName;
    }

    public BigDecimal getAntipateHousePrice() {
        return antipateHousePrice;
    }

    public BigDecimal getStandardHousePrice() {
        return standardHousePrice;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }
}
