package com.britelin.jroommanager.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as the screens show and compare them. */
public class TimeUtils {
    /** yyyy-MM-dd, the same form as {@link #getCurrentTimebydash()}, so a picked day can be compared with today. */
    public static String dateToStr(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /** A time stamp for file names, down to the millisecond. */
    public static String getCurrentTime2() {
        return format("yyyyMMddHHmmssSSS", new Date());
    }

    public static String getCurrentTimebydash() {
        return format("yyyy-MM-dd", new Date());
    }

    public static String getCurrentTimebydot() {
        return format("yyyy.MM.dd", new Date());
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
