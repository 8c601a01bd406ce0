package com.britelin.jroommanager.moudle.bean;

public class ApprovalRecordBean {

    /**
     * userName :
     * station : 分公司
     * operate : 同意
     * timers : 2018-05-19 18:59:12
     * comment : 同意
     */

    public String userName;
    public String station;
    public String operate;
    /**
     * The date and time are kept as text and never parsed.
     */
    public String timers;
    public String comment;

}
