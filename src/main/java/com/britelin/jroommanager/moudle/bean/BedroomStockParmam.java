/*
 * Collects the filters, sort choices and paging values for a bedroom search in one mutable object.
 * Every filter is a boxed type, a String or a list, so null means the filter is not given. The
 * class itself validates nothing: a range whose start is above its end, or negative paging values,
 * are kept exactly as given.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * Not Serializable, unlike the bedroom beans. Its fields have package access, so classes in this
 * package can read or write them without the accessors.
 */
public class BedroomStockParmam {
    //搜索字段
    String queryWord;
Integer offset;
Integer limit;
Integer productType;//索引

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getQueryWord() {
        return queryWord;
    }

    public void setQueryWord(String queryWord) {
        this.queryWord = queryWord;
    }

    public String getPriceOrder() {
        return priceOrder;
    }

    public void setPriceOrder(String priceOrder) {
        this.priceOrder = priceOrder;
    }

    public String getVancanyDayOrder() {
        return vancanyDayOrder;
    }

    public void setVancanyDayOrder(String vancanyDayOrder) {
        this.vancanyDayOrder = vancanyDayOrder;
    }

    /**
     * Sort choices are plain strings, and this class enforces no allowed set of values for them.
     */
    String priceOrder;
    String vancanyDayOrder;
    //刊登时间,desc descl
    String releaseTime;

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    //空置期
    Integer vancanyDayStart;
    Integer vancanyDayEnd;

    public Integer getVancanyDayStart() {
        return vancanyDayStart;
    }

    public void setVancanyDayStart(Integer vancanyDayStart) {
        this.vancanyDayStart = vancanyDayStart;
    }

    public Integer getVancanyDayEnd() {
        return vancanyDayEnd;
    }

    public void setVancanyDayEnd(Integer vancanyDayEnd) {
        this.vancanyDayEnd = vancanyDayEnd;
    }


    //房间状态
    List<String> roomStatusList;

    public List<String> getRoomStatusList() {
        return roomStatusList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list change this filter.
     */
    public void setRoomStatusList(List<String> roomStatusList) {
        this.roomStatusList = roomStatusList;
    }

    //房号
    Integer roomNum;

    public Integer getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(Integer roomNum) {
        this.roomNum = roomNum;
    }

    //价位
    Double priceStart;
    /**
     * Double, not BigDecimal like the bedroom prices, so a bound such as 0.1 is held only
     * approximately.
     */
    Double priceEnd;

    public Double getPriceStart() {
        return priceStart;
    }

    public void setPriceStart(Double priceStart) {
        this.priceStart = priceStart;
    }

    public Double getPriceEnd() {
        return priceEnd;
    }

    public void setPriceEnd(Double priceEnd) {
        this.priceEnd = priceEnd;
    }
    //独立卫生间
    Boolean hasToilet;

    public Boolean getHasToilet() {
        return hasToilet;
    }

    /**
     * A Boolean with three states: null means the filter is not given, and true and false are the
     * two set values.
     */
    public void setHasToilet(Boolean hasToilet) {
        this.hasToilet = hasToilet;
    }
}
