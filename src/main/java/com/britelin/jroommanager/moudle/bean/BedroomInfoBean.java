/*
 * Holds the summary of one bedroom as a serializable bean. It has the same kinds of identifier,
 * price, type, status-name and picture fields as the detail bean, but fewer of them, plus one
 * flag. Each accessor reads or writes one field directly.
 */
package com.britelin.jroommanager.moudle.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class BedroomInfoBean implements Serializable{
    /**
     * Fixed serialization identifier; changing it makes previously serialized instances fail to
     * load with InvalidClassException.
     */
    private static final long serialVersionUID = -1113671812418435531L;
    /**
     * pkId : 113
     * bedroomNo : 1617883045960122369
     * orientation : 2981
     * realityPrice : 1900.00
     * bedroomType : 一房一厅
     * roomStatusName : 待租
     * houseName : 测试
     * vacancyDay : 0
     * periodFlag : false
     */

    private Long pkId;
    private String bedroomNo;
    private String orientation;
    /**
     * Exact decimal; the sample value 1900.00 keeps its scale of 2.
     */
    private BigDecimal realityPrice;
    private String bedroomType;
    private String roomStatusName;
    private String houseName;
    private String roomPictures;
    private Integer vacancyDay;
    /**
     * Primitive, so it reads false until set. Its getter uses the is prefix that the JavaBeans
     * convention gives to boolean properties.
     */
    private boolean periodFlag;

    public boolean isPeriodFlag() {
        return periodFlag;
    }

    public void setPeriodFlag(boolean periodFlag) {
        this.periodFlag = periodFlag;
    }

    public Integer getVacancyDay() {
        return vacancyDay;
    }

    /**
     * Accepts a boxed Integer, so null can be stored here.
     */
    public void setVacancyDay(Integer vacancyDay) {
        this.vacancyDay = vacancyDay;
    }

    /**
     * Returns a boxed Long that is null until set; unboxing that null into a long throws
     * NullPointerException.
     */
    public Long getPkId() {
        return pkId;
    }

    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public String getBedroomNo() {
        return bedroomNo;
    }

    public void setBedroomNo(String bedroomNo) {
        this.bedroomNo = bedroomNo;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public BigDecimal getRealityPrice() {
        return realityPrice;
    }

    public void setRealityPrice(BigDecimal realityPrice) {
        this.realityPrice = realityPrice;
    }

    public String getBedroomType() {
        return bedroomType;
    }

    public void setBedroomType(String bedroomType) {
        this.bedroomType = bedroomType;
    }

    public String getRoomStatusName() {
        return roomStatusName;
    }

    public void setRoomStatusName(String roomStatusName) {
        this.roomStatusName = roomStatusName;
    }

    public String getRoomPictures() {
        return roomPictures;
    }

    public void setRoomPictures(String roomPictures) {
        this.roomPictures = roomPictures;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }
}
