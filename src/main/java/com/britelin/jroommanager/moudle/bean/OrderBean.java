/*
 * Flat record of one order. Its prices are held as Strings, so arithmetic needs parsing first, and
 * its status is an int code beside a display name.
 */
package com.britelin.jroommanager.moudle.bean;

public class OrderBean {
    public String adjustRangeStr;
    public String adjustRemark;
    public String firstPrice;
    public String houseName;
    public String houseNo;
    public String id;
    public String lastRentPrice;
    public String newPrice;
    public String oldPrice;
    public String orderNumber;
    public int orderStatus;
    public String orderStatusNm;
    public String referencePrice;
    public String roomName;
    public String submitTime;
}
