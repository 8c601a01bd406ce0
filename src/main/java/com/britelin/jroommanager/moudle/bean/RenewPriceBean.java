/*
 * Carries renewal price terms (rent dates, rent, service price, first price and deposit) as public
 * String fields with no methods.
 */
package com.britelin.jroommanager.moudle.bean;

public class RenewPriceBean {
    public String startRentDate;
    public String endRentDate;
    public String rentPrice;
    public String servicePrice;
    public String firstPrice;
    public String depositPayment;
    public String depositPaymentRemark;
}
