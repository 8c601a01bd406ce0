/* Stand-in for the FlycoTabLayout library (com.flyco.tablayout), which no registry serves:
 * shared tab row (a scrollable row of TextViews, the selected one coloured and underlined). */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

abstract class TabRow extends HorizontalScrollView {
    /**
     * The colours, 14sp text size and 2dp underline are fixed here; FlycoTabLayout reads them from
     * XML attributes such as tl_textSelectColor, tl_textUnselectColor and tl_indicator_color,
     * which this stub ignores.
     */
    static final int SELECTED = 0xFF4C87FF, NORMAL = 0xFF666666;
    final LinearLayout row;
    int current;
    private OnTabSelectListener listener;
    private final Paint paint = new Paint();

    TabRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        paint.setColor(SELECTED);
    }

    void addTab(CharSequence title) {
        TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        int p = dp(12);
        tv.setPadding(p, 0, p, 0);
        final int i = row.getChildCount();
        tv.setOnClickListener(v -> {
            if (i == current) {
                if (listener != null) listener.onTabReselect(i);
            } else {
                setCurrentTab(i);
                if (listener != null) listener.onTabSelect(i);
            }
        });
        row.addView(tv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        select(current);
    }

    /** Highlights tab i without any callback. */
    void select(int i) {
        current = i;
        for (int k = 0; k < row.getChildCount(); k++) {
            ((TextView) row.getChildAt(k)).setTextColor(k == i ? SELECTED : NORMAL);
        }
        View t = row.getChildAt(i);
        if (t != null) smoothScrollTo(t.getLeft() - (getWidth() - t.getWidth()) / 2, 0);
        invalidate();
    }

    public void setCurrentTab(int i) {
        select(i);
    }

    public void setOnTabSelectListener(OnTabSelectListener l) {
        listener = l;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View t = row.getChildAt(current);
        if (t != null) {
            canvas.drawRect(row.getLeft() + t.getLeft(), getHeight() - dp(2), row.getLeft() + t.getRight(), getHeight(), paint);
        }
    }

    int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
