/*
 * Mutable bean holding one item's address, order, contract and account numbers, arrears date,
 * state, and the names, phones and avatar links of a steward and a deploy person. Each field has a
 * plain getter and setter with no checks, so every value is exactly what was stored, or null when
 * never set.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 退租测算的item 实体类
 */

public class BackHouseCalculate {
    private String houseAddress;//地址

    private String orderNumber;//订单号

    private String contractNumber;//合同号

    private String baseNumber;//账号

    /**
     * amountDate stays a String, so any date ordering or arithmetic needs parsing by the caller.
     */
    private String amountDate;//欠款时间

    private String deployName;//部署人
    private String stewardName;//管家
    private String orderStateName;//订单状态
    /**
     * Phone numbers are Strings, so leading zeros and plus signs are kept as given.
     */
    private String stewardPhone;//管家的手机号
    private String deployPhone;//部署的手机号

    private String stewardUrl;//管家的头像链接
    private String deployUrl;//部署的头像链接
    public String getDeployName() {
        return deployName;
    }

    public void setDeployName(String deployName) {
        this.deployName = deployName;
    }

    public String getStewardName() {
        return stewardName;
    }

    public void setStewardName(String stewardName) {
        this.stewardName = stewardName;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    public String getStewardPhone() {
        return stewardPhone;
    }

    public void setStewardPhone(String stewardPhone) {
        this.stewardPhone = stewardPhone;
    }

    public String getDeployPhone() {
        return deployPhone;
    }

    public void setDeployPhone(String deployPhone) {
        this.deployPhone = deployPhone;
    }

    public String getStewardUrl() {
        return stewardUrl;
    }

    public void setStewardUrl(String stewardUrl) {
        this.stewardUrl = stewardUrl;
    }

    public String getDeployUrl() {
        return deployUrl;
    }

    public void setDeployUrl(String deployUrl) {
        this.deployUrl = deployUrl;
    }

    /**
     * Nothing here keeps orderSteward in step with stewardName, or orderDeploy with deployName;
     * each pair is set independently.
     */
    private String orderSteward;
    private String orderDeploy;
    /**
     * The state code is a String, so checks against the listed codes need equals, for example
     * "3".equals(getOrderState()) for the pending-approval case.
     */
    private String orderState;//0未合作 1已部署 2已续约 3待审批 4待更新 5待确认 6待测算 7待回访 8待退租
    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getBaseNumber() {
        return baseNumber;
    }

    public void setBaseNumber(String baseNumber) {
        this.baseNumber = baseNumber;
    }

    /**
     * The contractNumber setter sits apart from its getter, after getBaseNumber, so look for both
     * when changing the field.
     */
    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getAmountDate() {
        return amountDate;
    }

    public void setAmountDate(String amountDate) {
        this.amountDate = amountDate;
    }

    public String getOrderSteward() {
        return orderSteward;
    }

    public void setOrderSteward(String orderSteward) {
        this.orderSteward = orderSteward;
    }

    public String getOrderDeploy() {
        return orderDeploy;
    }

    public void setOrderDeploy(String orderDeploy) {
        this.orderDeploy = orderDeploy;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }
}
