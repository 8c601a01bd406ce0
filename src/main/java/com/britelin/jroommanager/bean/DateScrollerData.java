/*
 * Plain holder for one month in a date scroller. year, month and select all default to 0 until
 * their setters are called.
 */
package com.britelin.jroommanager.bean;

/**
 * 日历滚动条中的一个月份；select 小于0为之前的月份，0为当前选中月，大于0为之后的月份
 */
public class DateScrollerData {
    private int year;
    private int month;
    private int select;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Returns the int select state, despite the boolean-style name; its sign is explained in the
     * class comment.
     */
    public int isSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
