/*
 * Holds one site survey record: house name and area, numeric codes for condition, decoration type,
 * layout before and after, lease length and payment method, two LocalMedia picture lists and a
 * related appointment id. The int code fields start at 0, which lies outside every range given in
 * their comments. So 0 means the field was never set, or was set to 0. All fields but followState
 * are private with plain accessors that store and return values unchanged.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.ArrayList;

/**
 * 实勘相关bean
 *
 */
public class ShikanBean {
    private String id;
    private String houseName;
    /**
     * Public and without accessors, unlike its neighbours, so callers read and write it directly.
     */
    public String followState;
    private int houseState;//房屋状况(1毛坯2简装3中装4精装)
    private int decorationType;//装修类型(1大宅2中空3轻便)
    /**
     * Kept as text, so nothing here parses or checks it. Empty or non-numeric input passes through
     * unchanged.
     */
    private String houseArea;//房屋面积
    private int toiletNum;//卫生间数量
    private int houseTypeBefore;//装修前户型a(1-90)
    /**
     * Uses the same 1-90 code range as the layout before decoration, so comparing the two fields
     * shows whether the layout changed.
     */
    private int houseTypeAfter;//装修后户型id(1-90)
    private String houseProduct;//产品名称
    /**
     * Years and months are separate fields. A lease of one year and two months is leaseYear 1 with
     * leaseMouth 2, and nothing here combines them.
     */
    private int leaseYear;//租赁年数(1年，2年，3年)
    private int leaseMouth;//租赁月数(1月，2月，3月)
    private int payMethod;//付款方式(1-90)(1月付，6月付，半年付)
    /**
     * Stored as text here, not as a number, so it is not validated.
     */
    private String maintenanceFunds;//维修基金
    private ArrayList<LocalMedia> proprietorBespeakPictureVOs;
    /**
     * Pictures to remove, held apart from proprietorBespeakPictureVOs. Nothing here stops the same
     * item from being in both lists.
     */
    private ArrayList<LocalMedia> proprietorBespeakPictureDelVOs;
    private String proprietorBespeakId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, or null if it was never set. Changes made to the returned
     * list change this bean.
     */
    public ArrayList<LocalMedia> getProprietorBespeakPictureVOs() {
        return proprietorBespeakPictureVOs;
    }

    public void setProprietorBespeakPictureVOs(ArrayList<LocalMedia> proprietorBespeakPictureVOs) {
        this.proprietorBespeakPictureVOs = proprietorBespeakPictureVOs;
    }

    public ArrayList<LocalMedia> getProprietorBespeakPictureDelVOs() {
        return proprietorBespeakPictureDelVOs;
    }

    public void setProprietorBespeakPictureDelVOs(ArrayList<LocalMedia> proprietorBespeakPictureDelVOs) {
        this.proprietorBespeakPictureDelVOs = proprietorBespeakPictureDelVOs;
    }

    public String getProprietorBespeakId() {
        return proprietorBespeakId;
    }

    public void setProprietorBespeakId(String proprietorBespeakId) {
        this.proprietorBespeakId = proprietorBespeakId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getHouseState() {
        return houseState;
    }

    public void setHouseState(int houseState) {
        this.houseState = houseState;
    }

    public int getDecorationType() {
        return decorationType;
    }

    public void setDecorationType(int decorationType) {
        this.decorationType = decorationType;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public int getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(int toiletNum) {
        this.toiletNum = toiletNum;
    }

    public int getHouseTypeBefore() {
        return houseTypeBefore;
    }

    public void setHouseTypeBefore(int houseTypeBefore) {
        this.houseTypeBefore = houseTypeBefore;
    }

    public int getHouseTypeAfter() {
        return houseTypeAfter;
    }

    public void setHouseTypeAfter(int houseTypeAfter) {
        this.houseTypeAfter = houseTypeAfter;
    }

    public String getHouseProduct() {
        return houseProduct;
    }

    public void setHouseProduct(String houseProduct) {
        this.houseProduct = houseProduct;
    }

    public int getLeaseYear() {
        return leaseYear;
    }

    public void setLeaseYear(int leaseYear) {
        this.leaseYear = leaseYear;
    }

    public int getLeaseMouth() {
        return leaseMouth;
    }

    public void setLeaseMouth(int leaseMouth) {
        this.leaseMouth = leaseMouth;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public String getMaintenanceFunds() {
        return maintenanceFunds;
    }

    public void setMaintenanceFunds(String maintenanceFunds) {
        this.maintenanceFunds = maintenanceFunds;
    }
}
