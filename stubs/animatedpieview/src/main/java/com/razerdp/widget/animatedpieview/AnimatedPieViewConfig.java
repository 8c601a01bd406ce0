/* Stand-in for the AnimatedPieView library (com.razerdp.widget.animatedpieview), which no registry serves:
 * slices and drawing options for AnimatedPieView. The guide-line and text-gravity options are
 * accepted but not used: the slice text is drawn just outside the ring at the slice's middle. */
package com.razerdp.widget.animatedpieview;

import com.razerdp.widget.animatedpieview.callback.OnPieSelectListener;
import com.razerdp.widget.animatedpieview.data.IPieInfo;

import java.util.ArrayList;
import java.util.List;

public class AnimatedPieViewConfig {
    final List<IPieInfo> data = new ArrayList<>();
    float startAngle = -90, textSize = 30, splitAngle;
    int strokeWidth = 80;
    boolean drawText, canTouch;
    long duration = 1000;
    OnPieSelectListener<IPieInfo> listener;

    public AnimatedPieViewConfig addData(IPieInfo info) {
        data.add(info);
        return this;
    }

    public AnimatedPieViewConfig addData(IPieInfo info, boolean autoDesc) {
        return addData(info);
    }

    public AnimatedPieViewConfig startAngle(float angle) {
        startAngle = angle;
        return this;
    }

    public AnimatedPieViewConfig strokeWidth(int px) {
        strokeWidth = px;
        return this;
    }

    public AnimatedPieViewConfig drawText(boolean draw) {
        drawText = draw;
        return this;
    }

    /** Text size in pixels. */
    public AnimatedPieViewConfig textSize(float px) {
        textSize = px;
        return this;
    }

    /** Gap in degrees between neighbouring slices. */
    public AnimatedPieViewConfig splitAngle(float angle) {
        splitAngle = angle;
        return this;
    }

    public AnimatedPieViewConfig canTouch(boolean touch) {
        canTouch = touch;
        return this;
    }

    public AnimatedPieViewConfig duration(long ms) {
        duration = ms;
        return this;
    }

    public AnimatedPieViewConfig selectListener(OnPieSelectListener<IPieInfo> l) {
        listener = l;
        return this;
    }

    public AnimatedPieViewConfig guideLineMarginStart(int px) {
        return this;
    }

    public AnimatedPieViewConfig guideLineWidth(int px) {
        return this;
    }

    public AnimatedPieViewConfig guidePointRadius(int px) {
        return this;
    }

    public AnimatedPieViewConfig textGravity(int gravity) {
        return this;
    }
}
