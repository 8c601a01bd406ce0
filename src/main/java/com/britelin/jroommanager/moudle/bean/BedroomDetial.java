/*
 * Carries the details of one bedroom as a serializable bean: identifiers for the bedroom, its
 * house and its premises, area and price as exact decimals, status codes with their display names,
 * map coordinates, picture data and two attached lists. It holds no logic. Each accessor reads or
 * writes one field directly, and the list getters hand back the stored list itself, so changes
 * made through a returned list show up in this bean.
 */
package com.britelin.jroommanager.moudle.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BedroomDetial implements Serializable{
    /**
     * Fixed stream identifier for Java serialization. While it stays the same, bytes written by an
     * older build of this class can still be read back; changing it makes those bytes fail to load
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -1L;
    /**
     * pkId : 13
     * houseNo : 1649274067952918530
     * bedroomNo : 1649274067323772929
     * bedroomName : null
     * orientation : 3021
     * usableArea : 15.50
     * realityPrice : 1064
     * bedroomType : 三段式
     * roomStatus : 1
     * spruceType : null
     * roomPictures : null
     * vacancyDay : 67
     * directSellFirst : null
     * directSellSecond : null
     * releaseStatus : 0
     * premisesName : 希尔顿
     * houseName : 希尔顿-01
     * roomStatusName : 待租
     */

    private int pkId;
    /**
     * The sample identifiers in the comment above are 19-digit numbers; holding them as String
     * means this class does no numeric conversion on them.
     */
    private String houseNo;
    private String bedroomNo;
    /**
     * Typed Object, as are spruceType and both directSell fields, so readers must check for null
     * and then cast or call toString before using the value.
     */
    private Object bedroomName;
    private String orientation;
    /**
     * BigDecimal keeps the value exactly, scale included: 15.50 and 15.5 are equal under compareTo
     * but not under equals, so compare amounts with compareTo.
     */
    private BigDecimal usableArea;
    private BigDecimal realityPrice;
    private String bedroomType;
    private String roomStatus;
    private Object spruceType;
    private String roomPictures;
    private Integer vacancyDay;
    private Object directSellFirst;
    private Object directSellSecond;
    private String releaseStatus;
    private String premisesName;
    private String houseName;
    private String roomStatusName;
    /**
     * Primitive doubles start at 0.0, so an unset coordinate cannot be told apart from a real
     * zero.
     */
    private double longitude;//经度
    private double latitude;//纬度
    private int premisesId;
    private String premisesAddress;
    private String shareUrl;
    private String roomEvaluate;


    public String getPremisesAddress() {
        return premisesAddress;
    }

    public void setPremisesAddress(String premisesAddress) {
        this.premisesAddress = premisesAddress;
    }
    /**
     * Stored by reference. Java serialization of this bean also writes this list and its elements,
     * so whatever it holds must be serializable when the bean is written.
     */
    private  List<HouseKeepInfo> houseKeepInfos;

    public List<HouseKeepInfo> getHouseKeepInfos() {
        return houseKeepInfos;
    }

    public void setHouseKeepInfos(List<HouseKeepInfo> houseKeepInfos) {
        this.houseKeepInfos = houseKeepInfos;
    }

    public String getPremisesName() {
        return premisesName;
    }

    public void setPremisesName(String premisesName) {
        this.premisesName = premisesName;
    }

    public int getPkId() {
        return pkId;
    }

    public void setPkId(int pkId) {
        this.pkId = pkId;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getBedroomNo() {
        return bedroomNo;
    }

    public void setBedroomNo(String bedroomNo) {
        this.bedroomNo = bedroomNo;
    }

    public Object getBedroomName() {
        return bedroomName;
    }

    public void setBedroomName(Object bedroomName) {
        this.bedroomName = bedroomName;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public BigDecimal getUsableArea() {
        return usableArea;
    }

    public void setUsableArea(BigDecimal usableArea) {
        this.usableArea = usableArea;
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

    public String getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(String roomStatus) {
        this.roomStatus = roomStatus;
    }

    public Object getSpruceType() {
        return spruceType;
    }

    public void setSpruceType(Object spruceType) {
        this.spruceType = spruceType;
    }

    public String getRoomPictures() {
        return roomPictures;
    }

    public void setRoomPictures(String roomPictures) {
        this.roomPictures = roomPictures;
    }

    public Integer getVacancyDay() {
        return vacancyDay;
    }

    /**
     * Takes a primitive int while the field is an Integer. The value is boxed on the way in, this
     * setter can never put null back, and passing a null Integer here throws NullPointerException
     * on unboxing.
     */
    public void setVacancyDay(int vacancyDay) {
        this.vacancyDay = vacancyDay;
    }

    public Object getDirectSellFirst() {
        return directSellFirst;
    }

    public void setDirectSellFirst(Object directSellFirst) {
        this.directSellFirst = directSellFirst;
    }

    public Object getDirectSellSecond() {
        return directSellSecond;
    }

    public void setDirectSellSecond(Object directSellSecond) {
        this.directSellSecond = directSellSecond;
    }

    public String getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(String releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getRoomStatusName() {
        return roomStatusName;
    }

    public void setRoomStatusName(String roomStatusName) {
        this.roomStatusName = roomStatusName;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getPremisesId() {
        return premisesId;
    }

    public void setPremisesId(int premisesId) {
        this.premisesId = premisesId;
    }


    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getRoomEvaluate() {
        return roomEvaluate;
    }

    public void setRoomEvaluate(String roomEvaluate) {
        this.roomEvaluate = roomEvaluate;
    }


    /**
     * Kept beside the roomPictures string; no code in this class derives one from the other, so
     * each must be set on its own.
     */
    private  List<String> roomPicturesList;

    public List<String> getRoomPicturesList() {
        return roomPicturesList;
    }

    public void setRoomPicturesList(List<String> roomPicturesList) {
        this.roomPicturesList = roomPicturesList;
    }
}
