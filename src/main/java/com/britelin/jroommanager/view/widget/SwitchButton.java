package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.corelibs.base.BackCall;

/**
 * On/off switch drawn on a Canvas: a rounded track with a round thumb, on when selected. A tap
 * flips the selected state and reports it as 0 (on) or 1 (off): to the switch listener with this
 * view's id as tag, and to the position listener with the Integer set by setTag as tag.
 * setSelected alone reports nothing.
 */
public class SwitchButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final float dp = getResources().getDisplayMetrics().density;
    private BackCall switchListener, posListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnSwitchListener(BackCall listener) {
        switchListener = listener;
    }

    public void setOnPosListener(BackCall listener) {
        posListener = listener;
    }

    @Override
    public boolean performClick() {
        setSelected(!isSelected());
        int state = isSelected() ? 0 : 1;
        if (switchListener != null) switchListener.backCall(getId(), state);
        if (posListener != null) posListener.backCall((Integer) getTag(), state);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (50 * dp) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (28 * dp) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = Math.min(28 * dp, getHeight() - getPaddingTop() - getPaddingBottom()), w = h * 50 / 28;
        float l = getPaddingLeft(), t = getPaddingTop(), r = h / 2;
        paint.setColor(isSelected() ? 0xFF4C87FF : 0xFFE5E5E5);
        track.set(l, t, l + w, t + h);
        canvas.drawRoundRect(track, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(isSelected() ? l + w - r : l + r, t + r, r - 2 * dp, paint);
    }
}
