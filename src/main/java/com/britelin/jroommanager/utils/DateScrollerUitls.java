/*
 * Builds lists of year-month entries for a month scroller. addFirstData gives seven months centred
 * on now. addForwardData and addAfterData give the seven months before or after a given entry,
 * which lets the list grow in either direction. Each entry is marked -1 for past, 0 for the
 * current month or 1 for future, always measured against today. dp2px converts density-independent
 * pixels to pixels.
 */
package com.britelin.jroommanager.utils;

import android.content.Context;

import com.britelin.jroommanager.bean.DateScrollerData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateScrollerUitls {
    /**
     * 添加xxxx年xx月数据
     */
    public static List<DateScrollerData> addFirstData(Context context) {

        List<DateScrollerData> datas = new ArrayList<>();

        // Offsets -3 to 3 give seven months, with the current month at index 3.
        for (int i = -3; i < 4; i++) {


            // A new Calendar each pass keeps the offset relative to now rather than adding up
            // across passes.
            Calendar c = Calendar.getInstance();

            DateScrollerData d = new DateScrollerData();
            // Month rollover carries into the year. In January, i = -3 gives October of the
            // previous year.
            c.add(Calendar.MONTH, i);
            // Calendar.MONTH is zero-based, so +1 gives 1 to 12.
            d.setMonth(c.get(Calendar.MONTH) + 1);
            d.setYear(c.get(Calendar.YEAR));
            // The mark comes straight from the offset's sign, because offset 0 is the current
            // month.
            if (i < 0) {
                d.setSelect(-1);
            } else if (i == 0) {
                d.setSelect(0);
            } else {
                d.setSelect(1);
            }

            datas.add(d);


        }
        return datas;
    }

    /**
     * 添加xxxx年xx月数据
     *
     * @param data     第一条数据
     */

    public static List<DateScrollerData> addForwardData(Context context, DateScrollerData data) {

        List<DateScrollerData> datas = new ArrayList<>();
        int year = data.getYear();
        int month = data.getMonth();

        // Offsets -7 to -1 give the seven months before data, oldest first, and leave data itself
        // out. For a March entry the list runs from the previous August to February.
        for (int i = -7; i < 0; i++) {

            Calendar c = Calendar.getInstance();
            // Setting day 1 keeps a month shift from spilling over. With today's day of 31, a
            // February target would otherwise roll into March.
            c.set(year, month - 1, 1);
            c.add(Calendar.MONTH, i);

            DateScrollerData d = new DateScrollerData();
            d.setMonth(c.get(Calendar.MONTH) + 1);
            d.setYear(c.get(Calendar.YEAR));
            if (judgeIsCurMouth(d) > 0) {
                d.setSelect(1);
            } else if (judgeIsCurMouth(d) == 0) {
                d.setSelect(0);
            } else {
                d.setSelect(-1);
            }

            datas.add(d);

        }
        return datas;
    }

    /**
     * Returns 1 for a month after the current one, 0 for the current month and -1 for an earlier month.
     */
    private static int judgeIsCurMouth(DateScrollerData d) {
        // The flag starts at 1, and the case of the same year with a later month never changes it.
        // With the current month 5 in the same year, month 7 gives 1, month 5 gives 0 and month 3
        // gives -1. Any earlier year gives -1.
        int flag = 1;
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        if (d.getYear() <= year) {
            if (d.getYear() == year) {
                if (d.getMonth() <= month) {
                    if (d.getMonth() == month) {
                        flag = 0;
                    } else {
                        flag = -1;
                    }
                }
            } else {
                flag = -1;
            }
        } else {
            flag = 1;
        }
        return flag;
    }

    public static List<DateScrollerData> addAfterData(Context context, DateScrollerData data) {

        List<DateScrollerData> datas = new ArrayList<>();

        int year = data.getYear();
        int month = data.getMonth();
        // Offsets 1 to 7 give the seven months after data, leaving data out. For a November entry
        // the list runs from December to June of the next year.
        for (int i = 1; i < 8; i++) {
            Calendar c = Calendar.getInstance();
            c.set(year, month - 1, 1);
            c.add(Calendar.MONTH, i);
            DateScrollerData d = new DateScrollerData();
            d.setMonth(c.get(Calendar.MONTH) + 1);
            d.setYear(c.get(Calendar.YEAR));

            if (judgeIsCurMouth(d) > 0) {
                d.setSelect(1);
            } else if (judgeIsCurMouth(d) == 0) {
                d.setSelect(0);
            } else {
                d.setSelect(-1);
            }

            datas.add(d);
        }
        return datas;
    }

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds a non-negative result to the nearest pixel. For
        // example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * scale + 0.5f);
    }

}
