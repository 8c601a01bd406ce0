/*
 * Carries a request to create a work order. It holds category and type, the contract and house it
 * concerns (id, number, address, bedroom count), singId and singPhone, and the client's name and
 * phone. It also holds the expected visit date, function area, content and images. Most fields
 * have only setters; cidPhone and functionArea also have getters.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 新建工单请求
 */
public class WorkOrderSaveRequestParam {
    /**
     * Category and type are boxed Integers and stay null unless set.
     */
    private Integer category;
    private Integer type;
    private String contractId;
    private String houseNumber;
    private String address;
    private String bedRoomNum;
    private String singId;
    private String singPhone;
    private String cidName;
    private String cidPhone;
    /**
     * Expected visit date as a plain string; its format is whatever the caller sets.
     */
    private String expectVisitDate;
    private String functionArea;
    private String content;
    /**
     * Write-only like most fields here: it has a setter and no getter.
     */
    private List<String> imgList;

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBedRoomNum(String bedRoomNum) {
        this.bedRoomNum = bedRoomNum;
    }

    public void setSingId(String singId) {
        this.singId = singId;
    }

    public void setSingPhone(String singPhone) {
        this.singPhone = singPhone;
    }

    public void setCidName(String cidName) {
        this.cidName = cidName;
    }

    public String getCidPhone() {
        return cidPhone;
    }

    public void setCidPhone(String cidPhone) {
        this.cidPhone = cidPhone;
    }

    public void setExpectVisitDate(String expectVisitDate) {
        this.expectVisitDate = expectVisitDate;
    }

    public String getFunctionArea() {
        return functionArea;
    }

    public void setFunctionArea(String functionArea) {
        this.functionArea = functionArea;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
