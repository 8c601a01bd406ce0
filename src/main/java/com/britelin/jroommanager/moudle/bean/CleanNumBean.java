/*
 * Pairs a cleaning-state code with a count and the state's display name for one state. Both ints
 * read 0 until set, so an absent count looks the same as zero.
 */
package com.britelin.jroommanager.moudle.bean;

public class CleanNumBean {

    /**
     * cleanState : 0
     * stateCount : 4
     * cleanStateName : 待存酒店
     */

    private int cleanState;
    private int stateCount;
    private String cleanStateName;

    public int getCleanState() {
        return cleanState;
    }

    public void setCleanState(int cleanState) {
        this.cleanState = cleanState;
    }

    public int getStateCount() {
        return stateCount;
    }

    public void setStateCount(int stateCount) {
        this.stateCount = stateCount;
    }

    public String getCleanStateName() {
        return cleanStateName;
    }

    public void setCleanStateName(String cleanStateName) {
        this.cleanStateName = cleanStateName;
    }
}
