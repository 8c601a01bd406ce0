/*
 * Filter for the bespeak list: a message status, a start and end time, and a creation date type.
 * Only msgStats can be read back; the other three have setters but no getters in this class.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 预约列表的筛选条件
 */
public class ProprietorTelParmam {
    private String msgStats;
    /**
     * Times are kept as text.
     */
    private String startTime;
    private String endTime;
    /**
     * Primitive, so it is 0 unless set.
     */
    private int createDateType;

    public String getMsgStats() {
        return msgStats;
    }

    public void setMsgStats(String msgStats) {
        this.msgStats = msgStats;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCreateDateType(int createDateType) {
        this.createDateType = createDateType;
    }
}
