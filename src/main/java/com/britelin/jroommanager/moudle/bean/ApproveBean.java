/*
 * Plain record of one approval entry, holding order, contract, steward and deploy fields as public
 * Strings with no behavior.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 宽带审批条目
 */
public class ApproveBean {
    public String orderId;
    public String orderNumber;
    /**
     * State, type and ids are Strings, so comparisons must use equals rather than ==.
     */
    public String orderState;
    public String orderStateName;
    public String contractNumber;
    public String orderAddress;
    public String orderType;
    public String orderTypeName;

    public String stewardName;
    public String stewardPhone;
    public String stewardUrl;
    public String deployName;
    public String deployPhone;
    public String deployUrl;

    public String orderSteward;
    public String orderDeploy;
    public String pkId;
    public String deployId;
    public String predictPeriod;
    public String deployNumber;

    public String predictDate;

    public String standardDate;
}
