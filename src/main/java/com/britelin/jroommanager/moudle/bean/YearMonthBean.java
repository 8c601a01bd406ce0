/*
 * Holds one year and its list of months, both as strings. Unlike most beans here it has setters,
 * so code can build it.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.ArrayList;

/**
 * 年份及其月份
 */
public class YearMonthBean {
    private String year;
    private ArrayList<String> month;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public ArrayList<String> getMonth() {
        return month;
    }

    public void setMonth(ArrayList<String> month) {
        this.month = month;
    }
}
