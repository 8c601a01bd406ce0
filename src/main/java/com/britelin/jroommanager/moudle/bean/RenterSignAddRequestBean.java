/*
 * Groups a bespeakId with a list of RenterHouseSearch entries named signs. The plain accessors
 * store and return the references they are given.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class RenterSignAddRequestBean {
    /**
     * A boxed Long that stays null until setBespeakId is called.
     */
    Long bespeakId;
    List<RenterHouseSearch> signs;

    public Long getBespeakId() {
        return bespeakId;
    }

    public void setBespeakId(Long bespeakId) {
        this.bespeakId = bespeakId;
    }

    public List<RenterHouseSearch> getSigns() {
        return signs;
    }

    public void setSigns(List<RenterHouseSearch> signs) {
        this.signs = signs;
    }
}
