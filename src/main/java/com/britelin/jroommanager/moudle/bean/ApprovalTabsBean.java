/*
 * Exposes sortName as a tab title for CustomTabEntity, with detailsId carried alongside.
 */
package com.britelin.jroommanager.moudle.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.List;

/**
 * tabs
 */
public class ApprovalTabsBean implements CustomTabEntity {
    /**
     * detailsId : ["0a0d17348c5b4e8183363959118e95fb"]
     * sortName : 基本信息
     */

    public String sortName;
    public List<String> detailsId;

    @Override
    public String getTabTitle() {
        return sortName;
    }

    /**
     * Returns 0, which is not a valid Android resource id, so tabs get no icon.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
