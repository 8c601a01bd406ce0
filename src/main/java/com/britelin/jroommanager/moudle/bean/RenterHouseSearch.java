/*
 * One signable house, with the contract number and signing time added at signing. It is mutable
 * through setters, and implements Serializable so it can pass through Java serialization.
 */
package com.britelin.jroommanager.moudle.bean;

import java.io.Serializable;

/**
 * 可签约的房源；签约时带上合同号与签约时间
 */
public class RenterHouseSearch implements Serializable {
    private String bespeakHouse;
    private String roomId;
    /**
     * Contract number and sign time are text, set when signing.
     */
    private String contractNo;
    private String signTime;

    public String getBespeakHouse() {
        return bespeakHouse;
    }

    public void setBespeakHouse(String bespeakHouse) {
        this.bespeakHouse = bespeakHouse;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }
}
