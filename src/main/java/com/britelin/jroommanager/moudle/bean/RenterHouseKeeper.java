/*
 * Wrapper holding the list of housekeepers that can be assigned or handed over to.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 可分配/转交的管家
 */
public class RenterHouseKeeper {
    private List<HouseKeeper> housekeepers;

    public List<HouseKeeper> getHousekeepers() {
        return housekeepers;
    }
}
