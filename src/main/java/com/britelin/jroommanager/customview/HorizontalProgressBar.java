/*
 * Each setProgressWithAnimation call cancels any running animation. It then animates progress from
 * 0 to the clamped target over 800 ms and invalidates the view on every frame. onDraw reads
 * progress to draw a grey track, the gradient fill and the label. The height is 20dp unless the
 * parent sets it exactly.
 */
package com.britelin.jroommanager.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar whose gradient fill grows with an animation to a fraction (0 to 1) of the width
 * left over after the label; the optional label is drawn right after the end of the fill.
 * Fractions above 1 are drawn full, negative or NaN ones empty.
 */
public class HorizontalProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Screen density, used to scale every size in this view from dp to pixels.
     */
    private final float dp = getResources().getDisplayMetrics().density;
    /**
     * The fill fraction currently drawn, changed only by the animator.
     */
    private float progress;
    private String text = "";
    private ValueAnimator animator;

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * dp);
    }

    public void setProgressWithAnimation(double progress) {
        setProgressWithAnimation(progress, "");
    }

    public void setProgressWithAnimation(double progress, String text) {
        // A null label is drawn as an empty string.
        this.text = text == null ? "" : text;
        // Cancelling first stops an older animator from still writing progress alongside the new
        // one.
        if (animator != null) animator.cancel();
        // Every call animates from 0, not from the current fill. The target is clamped: 1.4
        // becomes 1, and -0.2 or NaN fail the > 0 test and become 0.
        animator = ValueAnimator.ofFloat(0, progress > 0 ? (float) Math.min(progress, 1) : 0);
        animator.setDuration(800);
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height from the parent is kept; any other mode is replaced by an exact 20dp.
        super.onMeasure(widthMeasureSpec, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? heightMeasureSpec : MeasureSpec.makeMeasureSpec((int) (20 * dp), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track is 8dp high and centred vertically. The label reserve is the width of seven
        // '0' characters, whatever the label really is.
        float barH = 8 * dp, top = (getHeight() - barH) / 2, textW = paint.measureText("0000000");
        // Worked example at density 1: a width of 300 with a 50-pixel reserve gives a track of
        // 246, and a progress of 0.5 puts the fill end at 123. The max with 0 keeps very narrow
        // views from getting a negative track.
        float full = Math.max(0, getWidth() - textW - 4 * dp), end = full * progress;
        // The shader is cleared so the track is drawn in plain grey.
        paint.setShader(null);
        paint.setColor(0xFFF0F0F0);
        rect.set(0, top, full, top + barH);
        canvas.drawRoundRect(rect, barH / 2, barH / 2, paint);
        if (end > 0) {
            // The gradient spans only the filled part, so both end colours show at any progress.
            paint.setShader(new LinearGradient(0, 0, end, 0, 0xFF4B85FE, 0xFF3761E3, Shader.TileMode.CLAMP));
            rect.right = end;
            canvas.drawRoundRect(rect, barH / 2, barH / 2, paint);
            // The shader is reset so the label is drawn in plain colour.
            paint.setShader(null);
        }
        paint.setColor(0xFF333333);
        // The label starts 4dp past the fill end. Subtracting half of ascent plus descent centres
        // the text vertically.
        canvas.drawText(text, end + 4 * dp, getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
