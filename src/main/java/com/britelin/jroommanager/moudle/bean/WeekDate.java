/*
 * Holds a week's first and last Date but computes neither. The accessors pass back the stored Date
 * objects themselves, so mutating one alters this bean.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.Date;

/**
 * 获取每一周的第一天和最后一天
 *
 */

public class WeekDate {

    public Date getFirstDay() {
        return firstDay;
    }

    public void setFirstDay(Date firstDay) {
        this.firstDay = firstDay;
    }

    public Date getEndDay() {
        return endDay;
    }

    public void setEndDay(Date endDay) {
        this.endDay = endDay;
    }

    Date firstDay, endDay;
}
