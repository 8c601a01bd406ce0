/*
 * Holds a user's profile fields with shortcut items, permission groups and permission function
 * names, all as public fields that stay null until assigned.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class PressionsData {
    public String profilePic;
    public String userName;
    public String positionName;
    public String roleCode;
    public String departmentNm;
    public List<PressionsBean.PressionsItem> shortcutList;
    public List<PressionsBean> permissionList;
    public List<String> permissionFunctionList;
}
