/* Stand-in for the CalendarView library (com.haibin.calendarview), which no registry serves: one day (month is 1-based). */
package com.haibin.calendarview;

public class Calendar {
    private final int year, month, day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }
}
