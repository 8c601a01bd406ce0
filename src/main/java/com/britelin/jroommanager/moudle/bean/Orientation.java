/*
 * One orientation choice: a code and its description text.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 房屋朝向
 */
public class Orientation {
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
