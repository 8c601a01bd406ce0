/*
 * Holds five work order counts, one for each state: awaiting inspection, awaiting acceptance,
 * awaiting liability, liability assigned and cancelled. Each count is an Integer that starts as
 * null, and each setter stores its argument unchanged.
 */
package com.britelin.jroommanager.moudle.bean;

public class WorkOrderCplatstatecountResponseParam {
    //待验收数
    private Integer waitInspectCount;
    //待受理数
    private Integer waitConfirmCount;
    //待归责数
    private Integer waitPunishCount;
    //已归责数
    private Integer punishedCount;
    //已撤销数
    private Integer cancelCount;

    /**
     * Returns null if the count was never set. Unboxing that into an int, for example to sum the
     * five counts, throws NullPointerException, so check for null first.
     */
    public Integer getWaitInspectCount() {
        return waitInspectCount;
    }

    public void setWaitInspectCount(Integer waitInspectCount) {
        this.waitInspectCount = waitInspectCount;
    }

    public Integer getWaitConfirmCount() {
        return waitConfirmCount;
    }

    public void setWaitConfirmCount(Integer waitConfirmCount) {
        this.waitConfirmCount = waitConfirmCount;
    }

    public Integer getWaitPunishCount() {
        return waitPunishCount;
    }

    public void setWaitPunishCount(Integer waitPunishCount) {
        this.waitPunishCount = waitPunishCount;
    }

    public Integer getPunishedCount() {
        return punishedCount;
    }

    public void setPunishedCount(Integer punishedCount) {
        this.punishedCount = punishedCount;
    }

    public Integer getCancelCount() {
        return cancelCount;
    }

    /**
     * Takes any Integer, including negative values or null. No range is enforced.
     */
    public void setCancelCount(Integer cancelCount) {
        this.cancelCount = cancelCount;
    }
}
