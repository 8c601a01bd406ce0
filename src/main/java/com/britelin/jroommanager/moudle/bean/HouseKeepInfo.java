/*
 * Name, phone and profile strings, read-only; Serializable, so it can be passed whole as an Intent
 * or Bundle extra.
 */
package com.britelin.jroommanager.moudle.bean;

import java.io.Serializable;

/**
 * 房源的管家信息（直属管家、房屋管家）
 */
public class HouseKeepInfo implements Serializable {
    private String housekeeperName;
    private String housekeeperTel;
    private String housekeeperProfile;

    public String getHousekeeperName() {
        return housekeeperName;
    }

    public String getHousekeeperTel() {
        return housekeeperTel;
    }

    public String getHousekeeperProfile() {
        return housekeeperProfile;
    }
}
