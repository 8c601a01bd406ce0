/*
 * Holds one order's view data: its address and number, type and state codes each paired with a
 * display name, and the two people assigned to it, with a phone and a link field for each. It also
 * holds predicted values beside standard ones for price, period and date. It contains no logic;
 * each accessor reads or writes one field directly, and nothing here keeps a code and its display
 * name in step.
 */
package com.britelin.jroommanager.moudle.bean;

public class CalculateInfo {
    private String houseAddress;
    private String orderNumber;
    /**
     * orderType and orderState hold codes, while orderTypeName and orderStateName hold their
     * labels; setting one does not update the other.
     */
    private String orderType;
    private String orderSteward;
    private String orderDeploy;
    private String orderState;
    /**
     * Prices are Strings, so any arithmetic or comparison needs parsing first; this class enforces
     * no number format.
     */
    private String predictPrice;
    private String standardPrice;
    /**
     * predictPeriod is a primitive int that reads 0 until set, while standardPeriod and
     * orderPeriod are Strings, so comparing them needs a conversion.
     */
    private int predictPeriod;
    private String standardPeriod;
    /**
     * Dates are plain Strings with no format enforced here. Ordering them as text matches time
     * order only when every value uses the same fixed-width layout.
     */
    private String predictDate;
    private String standardDate;
    private String orderPeriod;
    private String orderTypeName;
    private String orderStateName;
    /**
     * 工管手机号
     */
    private String stewardPhone;
    /**
     * 工管蓝信链接
     */
    private String stewardUrl;
    /**
     * 运维人手机号
     */
    private String deployPhone;
    /**
     * 运维蓝信链接
     */
    private String deployUrl;

    /**
     * Contact getters return whatever was stored, possibly null; no phone or link format is
     * checked.
     */
    public String getStewardPhone() {
        return stewardPhone;
    }

    public void setStewardPhone(String stewardPhone) {
        this.stewardPhone = stewardPhone;
    }

    public String getStewardUrl() {
        return stewardUrl;
    }

    public void setStewardUrl(String stewardUrl) {
        this.stewardUrl = stewardUrl;
    }

    public String getDeployPhone() {
        return deployPhone;
    }

    public void setDeployPhone(String deployPhone) {
        this.deployPhone = deployPhone;
    }

    public String getDeployUrl() {
        return deployUrl;
    }

    public void setDeployUrl(String deployUrl) {
        this.deployUrl = deployUrl;
    }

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

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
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

    public String getPredictPrice() {
        return predictPrice;
    }

    public void setPredictPrice(String predictPrice) {
        this.predictPrice = predictPrice;
    }

    public String getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(String standardPrice) {
        this.standardPrice = standardPrice;
    }

    /**
     * Returns 0 both for a real period of zero and for one that was never set.
     */
    public int getPredictPeriod() {
        return predictPeriod;
    }

    public void setPredictPeriod(int predictPeriod) {
        this.predictPeriod = predictPeriod;
    }

    public String getStandardPeriod() {
        return standardPeriod;
    }

    public void setStandardPeriod(String standardPeriod) {
        this.standardPeriod = standardPeriod;
    }

    public String getOrderPeriod() {
        return orderPeriod;
    }

    public void setOrderPeriod(String orderPeriod) {
        this.orderPeriod = orderPeriod;
    }

    public String getPredictDate() {
        return predictDate;
    }

    public void setPredictDate(String predictDate) {
        this.predictDate = predictDate;
    }

    public String getStandardDate() {
        return standardDate;
    }

    public void setStandardDate(String standardDate) {
        this.standardDate = standardDate;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }
}
