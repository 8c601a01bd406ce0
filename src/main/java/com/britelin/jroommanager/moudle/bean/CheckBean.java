/*
 * Holds one confirmation flag, a primitive boolean that reads false until it is set.
 */
package com.britelin.jroommanager.moudle.bean;

public class CheckBean {
    /**
     * confirmFlag : true
     */

    private boolean confirmFlag;

    public boolean isConfirmFlag() {
        return confirmFlag;
    }

    public void setConfirmFlag(boolean confirmFlag) {
        this.confirmFlag = confirmFlag;
    }
}
