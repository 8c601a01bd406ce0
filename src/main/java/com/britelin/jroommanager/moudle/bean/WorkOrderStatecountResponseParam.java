/*
 * Holds six work order counts, one for each state: waiting for acceptance, in repair, upgrade
 * awaiting payment, upgrade payment timed out, finished and cancelled. Each is an Integer that
 * starts as null, so a missing count is null rather than 0. Each setter stores its argument
 * unchanged, with no check for negative values.
 */
package com.britelin.jroommanager.moudle.bean;

public class WorkOrderStatecountResponseParam {
    /**
     * 用户自定义等待受理数
     */
    private Integer waitAcceptCount;

    /**
     * Returns null until set. Callers that unbox the value into an int must handle that case or
     * they will get a NullPointerException.
     */
    public Integer getWaitAcceptCount() {
        return waitAcceptCount;
    }

    public void setWaitAcceptCount(Integer waitAcceptCount) {
        this.waitAcceptCount = waitAcceptCount;
    }

    /**
     * 维修中数
     */
    private Integer doingCount;

    /**
     * 升级待支付数
     */
    private Integer upgrade1Count;

    /**
     * 升级支付超时数
     */
    private Integer upgrade2Count;

    /**
     * 已完工数
     */
    private Integer finishedCount;

    /**
     * 已撤销数
     */
    private Integer canceledCount;

    public Integer getDoingCount() {
        return doingCount;
    }

    public void setDoingCount(Integer doingCount) {
        this.doingCount = doingCount;
    }

    /**
     * Per the field comments, the two upgrade counts are separate states: payment still pending
     * versus payment timed out. Neither count includes the other.
     */
    public Integer getUpgrade1Count() {
        return upgrade1Count;
    }

    public void setUpgrade1Count(Integer upgrade1Count) {
        this.upgrade1Count = upgrade1Count;
    }

    public Integer getUpgrade2Count() {
        return upgrade2Count;
    }

    public void setUpgrade2Count(Integer upgrade2Count) {
        this.upgrade2Count = upgrade2Count;
    }

    public Integer getFinishedCount() {
        return finishedCount;
    }

    public void setFinishedCount(Integer finishedCount) {
        this.finishedCount = finishedCount;
    }

    public Integer getCanceledCount() {
        return canceledCount;
    }

    public void setCanceledCount(Integer canceledCount) {
        this.canceledCount = canceledCount;
    }
}
