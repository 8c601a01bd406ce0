/*
 * A housekeeper's boxed Long id, name, profile and group string, all read-only; the id may be
 * null, and unboxing it unchecked throws NullPointerException.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 可分配的管家
 */
public class HouseKeeper {
    private Long housekeeperId;
    private String housekeeperName;
    private String housekeeperProfile;
    private String bizGroup;

    public Long getHousekeeperId() {
        return housekeeperId;
    }

    public String getHousekeeperName() {
        return housekeeperName;
    }

    public String getHousekeeperProfile() {
        return housekeeperProfile;
    }

    public String getBizGroup() {
        return bizGroup;
    }
}
