/* Stand-in for the FlycoTabLayout library (com.flyco.tablayout), which no registry serves:
 * tabs built from CustomTabEntity items (title plus optional selected/unselected icon above it). */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabRow {
    private ArrayList<CustomTabEntity> entities = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rebuilds the tabs; the current index is kept when it still exists. */
    public void setTabData(ArrayList<CustomTabEntity> data) {
        entities = new ArrayList<>(data);
        row.removeAllViews();
        if (current >= entities.size()) current = 0;
        for (CustomTabEntity e : entities) addTab(e.getTabTitle());
    }

    @Override
    void select(int i) {
        super.select(i);
        for (int k = 0; k < row.getChildCount() && k < entities.size(); k++) {
            CustomTabEntity e = entities.get(k);
            ((TextView) row.getChildAt(k)).setCompoundDrawablesWithIntrinsicBounds(0, k == i ? e.getTabSelectedIcon() : e.getTabUnselectedIcon(), 0, 0);
        }
    }
}
