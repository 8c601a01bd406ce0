/*
 * Serializable record of one owner appointment: house details, owner and assignee contact numbers,
 * message and timeout states, and the appointment time. Some fields are public and read directly,
 * while others are private behind getters and setters. The public fields remark, proprietorTel,
 * orderToImgUrl, timeoutState, houseAddress, followState and bespeakTime have no accessors at all.
 */
package com.britelin.jroommanager.moudle.bean;

import java.io.Serializable;

public class OffcialProprietor implements Serializable {
    /**
     * Fixed ID that Java serialization checks when reading a stream. A stream carrying a different
     * ID is rejected with InvalidClassException, while added or removed fields are tolerated.
     */
    private static final long serialVersionUID = -1L;
    //主键
    private String proprietorBespeakId;
    //房源描述
    private  String housingDescribe;
    //点位名
    private  String houseName;
    //联系人
    public  String proprietorName;
    private  String msgStat;
    //接单人电话
    public  String orderToTel;
    //业主电话
    public  String proprietorTel;
    //业主留言
    public  String remark;
    public  String orderTo;
    public  String orderToImgUrl;
    /**
     * timeoutState is an int while overtimeState is a String. They are separate fields with no
     * link in this class.
     */
    public  int timeoutState;
    public  String houseAddress;
    private  String contactTel;
    private  String showDate;
    private  String overtimeState;
    /**
     * Starts at 0 on a new instance, as Java initialises int fields to 0.
     */
    public int followState;
    //预约时间
    public  String bespeakTime;

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getOrderToTel() {
        return orderToTel;
    }

    public void setOrderToTel(String orderToTel) {
        this.orderToTel = orderToTel;
    }



    public String getProprietorName() {
        return proprietorName;
    }

    public void setProprietorName(String proprietorName) {
        this.proprietorName = proprietorName;
    }

    public String getProprietorBespeakId() {
        return proprietorBespeakId;
    }

    public void setProprietorBespeakId(String proprietorBespeakId) {
        this.proprietorBespeakId = proprietorBespeakId;
    }

    public String getHousingDescribe() {
        return housingDescribe;
    }

    public void setHousingDescribe(String housingDescribe) {
        this.housingDescribe = housingDescribe;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getMsgStat() {
        return msgStat;
    }

    public void setMsgStat(String msgStat) {
        this.msgStat = msgStat;
    }

    public String getOrderTo() {
        return orderTo;
    }

    public void setOrderTo(String orderTo) {
        this.orderTo = orderTo;
    }

    public String getOvertimeState() {
        return overtimeState;
    }

    public void setOvertimeState(String overtimeState) {
        this.overtimeState = overtimeState;
    }

    public String getShowDate() {
        return showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }
}
