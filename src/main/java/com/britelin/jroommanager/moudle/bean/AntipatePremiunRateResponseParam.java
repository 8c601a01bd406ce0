/*
 * Carries a premium rate and an audit flag as nullable boxed values.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 预交溢价金比率
 */

public class AntipatePremiunRateResponseParam {


    /**
     * antipatePremiunRate : 0.00
     * isAudit : 是否需要审核
     */

    private Double antipatePremiunRate;
    private Boolean isAudit;

    public Double getAntipatePremiunRate() {
        return antipatePremiunRate;
    }

    public void setAntipatePremiunRate(Double antipatePremiunRate) {
        this.antipatePremiunRate = antipatePremiunRate;
    }

    /**
     * Returns the boxed Boolean as stored, so it may be null; unboxing it directly in an if throws
     * NullPointerException.
     */
    public Boolean isIsAudit() {
        return isAudit;
    }

    public void setIsAudit(Boolean isAudit) {
        this.isAudit = isAudit;
    }
}
