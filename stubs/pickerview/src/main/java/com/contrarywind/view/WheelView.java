/* Stand-in for the wheel picker library's WheelView (com.contrarywind), which no registry serves:
   a vertical list drawn as a wheel; dragging or tapping a row moves the current item, and the
   listener is told the new index when the finger lifts. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    private int current, downItem;
    private float offset, lastY, downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setTextSize(float sp) {
        paint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(current);
    }

    public void setCurrentItem(int index) {
        current = clamp(index);
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int i) {
        int n = count();
        if (n == 0) return 0;
        return cyclic ? (i % n + n) % n : Math.max(0, Math.min(n - 1, i));
    }

    private boolean canMove(int d) {
        return cyclic || (current + d >= 0 && current + d < count());
    }

    private float rowHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (rowHeight() * ROWS), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight(), cy = getHeight() / 2f;
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, cy - row / 2, getWidth(), cy - row / 2, paint);
        canvas.drawLine(0, cy + row / 2, getWidth(), cy + row / 2, paint);
        int n = count();
        for (int k = -ROWS / 2 - 1; n > 0 && k <= ROWS / 2 + 1; k++) {
            int i = current + k;
            if (!cyclic && (i < 0 || i >= n)) continue;
            float y = cy + k * row + offset;
            paint.setColor(Math.abs(y - cy) < row / 2 ? 0xFF333333 : 0xFFAAAAAA);
            canvas.drawText(String.valueOf(adapter.getItem(clamp(i))), getWidth() / 2f,
                    y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float y = e.getY(), row = rowHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = y;
                downItem = current;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += y - lastY;
                lastY = y;
                while (offset > row / 2 && canMove(-1)) { current = clamp(current - 1); offset -= row; }
                while (offset < -row / 2 && canMove(1)) { current = clamp(current + 1); offset += row; }
                invalidate();
                return true;
            // In this stub the wheel snaps to a row as soon as the finger lifts and the listener
            // is told at once; the library's WheelView keeps scrolling by inertia after a fling
            // and reports the item once the wheel stops.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(y - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    int k = Math.round((y - getHeight() / 2f) / row);
                    if (canMove(k)) current = clamp(current + k);
                }
                offset = 0;
                invalidate();
                if (current != downItem && listener != null) listener.onItemSelected(current);
                return true;
        }
        return super.onTouchEvent(e);
    }
}
