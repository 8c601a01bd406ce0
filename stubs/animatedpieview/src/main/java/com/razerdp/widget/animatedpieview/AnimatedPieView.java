/* Stand-in for the AnimatedPieView library (com.razerdp.widget.animatedpieview), which no registry serves:
 * draws the slices of its config as a ring, sweeping it in over the configured duration; when
 * touch is enabled a tap on a slice toggles it (drawn thicker) and reports it to the listener. */
package com.razerdp.widget.animatedpieview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

public class AnimatedPieView extends View {
    private AnimatedPieViewConfig config = new AnimatedPieViewConfig();
    private float progress = 1;
    private int selected = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public AnimatedPieView(Context context) {
        this(context, null);
    }

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void applyConfig(AnimatedPieViewConfig config) {
        this.config = config;
        selected = -1;
        invalidate();
    }

    public void start() {
        ValueAnimator a = ValueAnimator.ofFloat(0, 1).setDuration(config.duration);
        a.addUpdateListener(an -> {
            progress = (float) an.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    private double total() {
        double t = 0;
        for (IPieInfo i : config.data) t += i.getValue();
        return t;
    }

    /** Ring centre radius; leaves room for the thicker selected slice and the text. */
    private float radius() {
        float room = config.strokeWidth * 0.6f + (config.drawText ? config.textSize * 2 : 0);
        return Math.max(1, Math.min(getWidth(), getHeight()) / 2f - room);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        double total = total();
        if (total <= 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float angle = config.startAngle, left = 360 * progress;
        paint.setTextSize(config.textSize);
        for (int i = 0; i < config.data.size() && left > 0; i++) {
            IPieInfo info = config.data.get(i);
            float sweep = (float) (360 * info.getValue() / total), drawn = Math.min(sweep, left);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(i == selected ? config.strokeWidth * 1.2f : config.strokeWidth);
            paint.setColor(info.getColor());
            canvas.drawArc(oval, angle + config.splitAngle / 2, Math.max(0, drawn - config.splitAngle), false, paint);
            if (config.drawText && progress >= 1 && info.getDesc() != null) {
                double mid = Math.toRadians(angle + sweep / 2);
                float tr = r + config.strokeWidth * 0.6f + config.textSize;
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(info.getDesc(), cx + (float) (tr * Math.cos(mid)), cy + (float) (tr * Math.sin(mid)) - (paint.descent() + paint.ascent()) / 2, paint);
            }
            angle += sweep;
            left -= sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!config.canTouch) return super.onTouchEvent(e);
        if (e.getAction() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - getWidth() / 2f, dy = e.getY() - getHeight() / 2f;
            double dist = Math.hypot(dx, dy), total = total();
            if (total > 0 && Math.abs(dist - radius()) <= config.strokeWidth / 2f) {
                double a = ((Math.toDegrees(Math.atan2(dy, dx)) - config.startAngle) % 360 + 360) % 360;
                for (int i = 0; i < config.data.size(); i++) {
                    a -= 360 * config.data.get(i).getValue() / total;
                    if (a < 0) {
                        selected = selected == i ? -1 : i;
                        invalidate();
                        if (config.listener != null) config.listener.onSelectPie(config.data.get(i), selected == i);
                        break;
                    }
                }
            }
        }
        return true;
    }
}
