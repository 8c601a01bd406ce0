/*
 * Wraps a list of RenterHouseSearch entries. The getter and setter pass the same list object in
 * and out without copying it.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class RenterAllHouseSearch {
    private List<RenterHouseSearch> houses;

    public List<RenterHouseSearch> getHouses() {
        return houses;
    }

    public void setHouses(List<RenterHouseSearch> houses) {
        this.houses = houses;
    }
}
