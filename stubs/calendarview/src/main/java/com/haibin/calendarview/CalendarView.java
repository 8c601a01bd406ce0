/* Stand-in for the CalendarView library (com.haibin.calendarview), which no registry serves:
 * a month grid (weeks start on Sunday) for picking a date range within set limits. The first tap
 * picks the start, the next tap on the same or a later day picks the end; a tap before the
 * start, or after a finished range, starts a new range. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Draws one month as a plain grid on a single View and picks a date range by taps. The library's
 * CalendarView is a layout of swipeable month pages drawn by configurable month views; this stub
 * has no swiping and no styling attributes. It changes month only through scrollToNext and
 * scrollToPre, which jump without animation.
 */
public class CalendarView extends View {
    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * This stub never calls onSelectOutOfRange, and it has no setSelectRange. The library
         * calls it when a tapped end would make the range shorter or longer than the limits set by
         * setSelectRange.
         */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private int year = getCurYear(), month = getCurMonth();
    private int minKey = 0, maxKey = Integer.MAX_VALUE;
    private Calendar start, end;
    private float touchX, touchY;
    private OnCalendarRangeSelectListener rangeListener;
    private OnMonthChangeListener monthListener;
    private OnCalendarLongClickListener longClickListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setLongClickable(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = minYear * 10000 + minMonth * 100 + minDay;
        maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        int m = Math.max(minYear * 12 + minMonth - 1, Math.min(maxYear * 12 + maxMonth - 1, year * 12 + month - 1));
        year = m / 12;
        month = m % 12 + 1;
        invalidate();
    }

    public void setSelectStartCalendar(int y, int m, int d) {
        start = new Calendar(y, m, d);
        end = null;
        invalidate();
    }

    /** All days from start to end inclusive; empty until both ends are picked. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> list = new ArrayList<>();
        if (start == null || end == null) return list;
        GregorianCalendar c = new GregorianCalendar(start.getYear(), start.getMonth() - 1, start.getDay());
        Calendar day;
        do {
            day = new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            list.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        } while (day.key() < end.key());
        return list;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener l) {
        rangeListener = l;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener l) {
        monthListener = l;
    }

    public void setOnCalendarLongClickListener(OnCalendarLongClickListener l) {
        longClickListener = l;
    }

    public void scrollToNext() {
        if (year * 100 + month < maxKey / 100) showMonth(1);
    }

    public void scrollToPre() {
        if (year * 100 + month > minKey / 100) showMonth(-1);
    }

    private void showMonth(int delta) {
        int m = year * 12 + month - 1 + delta;
        year = m / 12;
        month = m % 12 + 1;
        invalidate();
        if (monthListener != null) monthListener.onMonthChange(year, month);
    }

    private GregorianCalendar first() {
        return new GregorianCalendar(year, month - 1, 1);
    }

    private float cell() {
        return getHeight() / 7f;
    }

    /** The day under the last touch, or null for the header and empty cells. */
    private Calendar dayAt() {
        int col = (int) (touchX / (getWidth() / 7f)), rowIdx = (int) (touchY / cell()) - 1;
        GregorianCalendar f = first();
        int d = rowIdx * 7 + col - (f.get(java.util.Calendar.DAY_OF_WEEK) - 1) + 1;
        if (rowIdx < 0 || col > 6 || d < 1 || d > f.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) return null;
        return new Calendar(year, month, d);
    }

    private boolean inRange(Calendar c) {
        return c.key() >= minKey && c.key() <= maxKey;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        touchX = e.getX();
        touchY = e.getY();
        return super.onTouchEvent(e);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        Calendar c = dayAt();
        if (c == null) return true;
        if (!inRange(c)) {
            if (rangeListener != null) rangeListener.onCalendarSelectOutOfRange(c);
            return true;
        }
        boolean isEnd = start != null && end == null && c.key() >= start.key();
        if (isEnd) {
            end = c;
        } else {
            start = c;
            end = null;
        }
        invalidate();
        if (rangeListener != null) rangeListener.onCalendarRangeSelect(c, isEnd);
        return true;
    }

    @Override
    public boolean performLongClick() {
        Calendar c = dayAt();
        if (c == null || longClickListener == null) return super.performLongClick();
        if (inRange(c)) longClickListener.onCalendarLongClick(c);
        else longClickListener.onCalendarLongClickOutOfRange(c);
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
        int row = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(w, resolveSize(row * 7, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f, ch = cell(), base = (paint.descent() + paint.ascent()) / 2;
        paint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], cw * i + cw / 2, ch / 2 - base, paint);
        GregorianCalendar f = first();
        int offset = f.get(java.util.Calendar.DAY_OF_WEEK) - 1, days = f.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            Calendar c = new Calendar(year, month, d);
            int pos = offset + d - 1;
            float x = cw * (pos % 7), y = ch * (pos / 7 + 1);
            boolean edge = (start != null && c.key() == start.key()) || (end != null && c.key() == end.key());
            boolean inside = start != null && end != null && c.key() > start.key() && c.key() < end.key();
            if (edge || inside) {
                paint.setColor(edge ? 0xFF4C87FF : 0xFFDCE7FF);
                canvas.drawRect(x, y, x + cw, y + ch, paint);
            }
            paint.setColor(edge ? 0xFFFFFFFF : inRange(c) ? 0xFF333333 : 0xFFCCCCCC);
            canvas.drawText(String.valueOf(d), x + cw / 2, y + ch / 2 - base, paint);
        }
    }
}
