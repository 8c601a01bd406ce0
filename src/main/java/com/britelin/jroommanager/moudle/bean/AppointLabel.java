/*
 * A code and name pair with getters only; a new instance holds two nulls.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 预约相关的标签（来源、弃单原因、反馈原因等）
 */
public class AppointLabel {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
