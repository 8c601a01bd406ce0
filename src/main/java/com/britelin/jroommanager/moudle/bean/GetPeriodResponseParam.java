/*
 * A boxed Integer period with its display text; period may be null.
 */
package com.britelin.jroommanager.moudle.bean;

/**
 * 可选的房屋租期
 */
public class GetPeriodResponseParam {
    private Integer period;
    private String desc;

    public Integer getPeriod() {
        return period;
    }

    public String getDesc() {
        return desc;
    }
}
