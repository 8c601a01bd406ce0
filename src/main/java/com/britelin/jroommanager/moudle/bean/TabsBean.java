/*
 * Adapts a title and a state number to the FlycoTabLayout CustomTabEntity interface. Both icon
 * methods return 0, and state is only carried here, never read by those interface methods.
 */
package com.britelin.jroommanager.moudle.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 高亮有状态的tabs
 */

public class TabsBean implements CustomTabEntity {
    public String tabs;
    public int state;

    public void setTabs(String tabs) {
        this.tabs = tabs;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Leaves state at its default of 0.
     */
    public TabsBean(String tabs) {
        this.tabs = tabs;
    }

    public TabsBean(String tabs, int state) {
        this.tabs = tabs;
        this.state = state;
    }

    @Override
    public String getTabTitle() {
        return tabs;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }


}
