/* Stand-in for the picker library's WheelTime (com.bigkoo.pickerview), which no registry serves:
   drives six wheels (year, month, day, hour, minute, second) inside a LinearLayout. It uses the
   WheelViews already in that layout whose ids are named year/month/day/hour/min/second and adds
   the missing ones in order; each wheel lists only the values valid for the wheels above it (days
   of the chosen month, the optional date range). */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] min = new int[6], value = new int[6];
    private String[] labels = {"", "", "", "", "", ""};
    private Calendar start, end;
    private ISelectTimeCallback callback;

    /**
     * Wheels missing from the layout are created and inserted here. The library's WheelTime only
     * looks them up by id.
     */
    public WheelTime(LinearLayout view, boolean[] type, int gravity, int textSize) {
        Context c = view.getContext();
        int pos = 0;
        for (int i = 0; i < 6; i++) {
            View found = view.findViewById(c.getResources().getIdentifier(IDS[i], "id", c.getPackageName()));
            WheelView w = found instanceof WheelView ? (WheelView) found : null;
            if (w == null) {
                w = new WheelView(c);
                view.addView(w, pos, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            if (w.getParent() == view) pos = view.indexOfChild(w) + 1;
            w.setTextSize(textSize);
            w.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            final int next = i + 1;
            w.setOnItemSelectedListener(index -> {
                refresh(next);
                if (callback != null) callback.onTimeSelectChanged();
            });
            wheels[i] = w;
        }
    }

    void setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
    }

    public void setPicker(int year, int month, int day, int hour, int minute, int second) {
        int[] v = {year, month, day, hour, minute, second};
        System.arraycopy(v, 0, value, 0, 6);
        refresh(0);
    }

    /**
     * Labels are appended to the text of every item here, so a null label shows as the word null
     * after each value. The library's WheelTime instead sets labels on the wheels with setLabel
     * and uses its default unit strings for null.
     */
    public void setLabels(String year, String month, String day, String hour, String minute, String second) {
        labels = new String[]{year, month, day, hour, minute, second};
        readWheels();
        refresh(0);
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        this.callback = callback;
    }

    public String getTime() {
        return dateFormat.format(date());
    }

    Date date() {
        readWheels();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1], value[2], value[3], value[4], value[5]);
        return c.getTime();
    }

    private void readWheels() {
        for (int i = 0; i < 6; i++) value[i] = min[i] + wheels[i].getCurrentItem();
    }

    /** Rebuilds the wheels from index {@code from} down, keeping their values where still valid. */
    private void refresh(int from) {
        if (from > 0) readWheels();
        Calendar c = Calendar.getInstance();
        for (int i = from; i < 6; i++) {
            c.clear();
            c.set(value[0], i > 1 ? value[1] : 0, 1);
            int lo = i == 0 ? 1900 : c.getActualMinimum(FIELDS[i]);
            int hi = i == 0 ? 2100 : c.getActualMaximum(FIELDS[i]);
            boolean atStart = start != null, atEnd = end != null;
            for (int j = 0; j < i; j++) {
                atStart = atStart && value[j] == start.get(FIELDS[j]);
                atEnd = atEnd && value[j] == end.get(FIELDS[j]);
            }
            if (atStart) lo = start.get(FIELDS[i]);
            if (atEnd) hi = end.get(FIELDS[i]);
            value[i] = Math.max(lo, Math.min(hi, value[i]));
            min[i] = lo;
            List<String> items = new ArrayList<>();
            for (int v = lo; v <= hi; v++) items.add((i == 1 ? v + 1 : v) + labels[i]);
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[i].setCurrentItem(value[i] - lo);
        }
    }
}
