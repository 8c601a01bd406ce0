/*
 * Holds a past appointment's address and time together with premises, house and room identifiers
 * and names. Only getters are declared, so no shown code writes the fields, and a freshly
 * constructed instance keeps every one of them null.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 预约看房的历史记录，用于重新填写约看信息
 */
public class AppointHistory {
    private String appointedAddress;
    private String appointedTime;
    private String detailedAddress;
    /**
     * Boxed Long, so it may be null; unboxing it into a long without a check throws
     * NullPointerException.
     */
    private Long premisesId;
    private String premisesName;
    private String tenementName;
    private String unitNumName;
    private String roomNumName;
    /**
     * Also a boxed Long that may be null, as is roomId below.
     */
    private Long houseId;
    private String houseCode;
    private String houseName;
    private Long roomId;
    private String roomCode;

    public String getAppointedAddress() {
        return appointedAddress;
    }

    public String getAppointedTime() {
        return appointedTime;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public Long getPremisesId() {
        return premisesId;
    }

    public String getPremisesName() {
        return premisesName;
    }

    public String getTenementName() {
        return tenementName;
    }

    public String getUnitNumName() {
        return unitNumName;
    }

    public String getRoomNumName() {
        return roomNumName;
    }

    public Long getHouseId() {
        return houseId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getHouseName() {
        return houseName;
    }

    public Long getRoomId() {
        return roomId;
    }

    public String getRoomCode() {
        return roomCode;
    }
}
