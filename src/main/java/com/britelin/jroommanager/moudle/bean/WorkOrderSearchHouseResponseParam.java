/*
 * Describes a house found by a work order search: its number and address, the group and direct
 * stewards and group contacts with their phone numbers, and a list of rooms. Both this class and
 * the nested BedroomsBean implement Serializable. Each String setter in either class trims
 * surrounding whitespace and keeps null as null, while setBedrooms stores its list as given.
 */
package com.britelin.jroommanager.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class WorkOrderSearchHouseResponseParam implements Serializable {
    /**
     * Has no comment of its own. Like the other text fields it is trimmed when set.
     */
    private String houseNumber;

    /**
     * 地址
     */
    private String address;

    /**
     * 集团管家（商圈管家）
     */
    private String groupSteward;
    /**
     * 集团管家（商圈管家）电话
     */
    private String groupStewardPhone;

    /**
     * 区域（小区）
     */
    private String groupArea;

    /**
     * 直属管家（房屋管家）
     */
    private String directSteward;
    /**
     * 直属管家（房屋管家）电话
     */
    private String directStewardPhone;

    /**
     * 集团主管
     */
    private String groupGroup;

    /**
     * 集团商务
     */
    private String groupAttache;
    /**
     * 集团商务电话
     */
    private String groupAttachePhone;

    /**
     * 房间信息
     */
    private List<BedroomsBean> bedrooms;

    /**
     * Static, so it can be created and deserialized without an outer instance. It must stay
     * Serializable, because serializing the outer object would throw NotSerializableException if
     * the bedrooms list held items that are not.
     */
    public static class BedroomsBean implements Serializable{
        /**
         * 房间号
         */
        private String bedroomNum;

        /**
         * 房间状态(free未入住，occupy已入住)
         */
        private String roomStatus;

        public String getBedroomNum() {
            return bedroomNum;
        }

        public void setBedroomNum(String bedroomNum) {
            // Trimming makes " 301 " and "301" store the same value. A null passes through without
            // calling trim.
            this.bedroomNum = bedroomNum == null ? null : bedroomNum.trim();
        }

        public String getRoomStatus() {
            return roomStatus;
        }

        public void setRoomStatus(String roomStatus) {
            // A padded value such as "free " would not equal "free" or "occupy", and the trim
            // removes that padding before it is stored.
            this.roomStatus = roomStatus == null ? null : roomStatus.trim();
        }
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        // The null check comes first, because calling trim on null would throw.
        this.houseNumber = houseNumber == null ? null : houseNumber.trim();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address == null ? null : address.trim();
    }

    public String getGroupSteward() {
        return groupSteward;
    }

    public void setGroupSteward(String groupSteward) {
        this.groupSteward = groupSteward == null ? null : groupSteward.trim();
    }

    public String getGroupArea() {
        return groupArea;
    }

    public void setGroupArea(String groupArea) {
        this.groupArea = groupArea == null ? null : groupArea.trim();
    }

    public String getDirectSteward() {
        return directSteward;
    }

    public void setDirectSteward(String directSteward) {
        this.directSteward = directSteward == null ? null : directSteward.trim();
    }

    public String getGroupGroup() {
        return groupGroup;
    }

    public void setGroupGroup(String groupGroup) {
        this.groupGroup = groupGroup == null ? null : groupGroup.trim();
    }

    public String getGroupAttache() {
        return groupAttache;
    }

    public void setGroupAttache(String groupAttache) {
        this.groupAttache = groupAttache == null ? null : groupAttache.trim();
    }

    public String getGroupAttachePhone() {
        return groupAttachePhone;
    }

    public void setGroupAttachePhone(String groupAttachePhone) {
        // Phone numbers are trimmed like the other text, so a phone read back carries no padding
        // from the input.
        this.groupAttachePhone = groupAttachePhone == null ? null : groupAttachePhone.trim();
    }

    public String getGroupStewardPhone() {
        return groupStewardPhone;
    }

    public void setGroupStewardPhone(String groupStewardPhone) {
        this.groupStewardPhone = groupStewardPhone == null ? null : groupStewardPhone.trim();
    }

    public String getDirectStewardPhone() {
        return directStewardPhone;
    }

    public void setDirectStewardPhone(String directStewardPhone) {
        this.directStewardPhone = directStewardPhone == null ? null : directStewardPhone.trim();
    }

    public List<BedroomsBean> getBedrooms() {
        return bedrooms;
    }

    /**
     * Stores the caller's list by reference, without copying it or trimming its items. Only the
     * BedroomsBean setters trim.
     */
    public void setBedrooms(List<BedroomsBean> bedrooms) {
        this.bedrooms = bedrooms;
    }
}
