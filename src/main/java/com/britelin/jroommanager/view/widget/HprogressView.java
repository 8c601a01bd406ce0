package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.britelin.jroommanager.customview.HorizontalProgressBar;

/** Unlabelled horizontal bar of a price chart row: setProgresses(0..1) animates the fill to it. */
public class HprogressView extends HorizontalProgressBar {
    public HprogressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgresses(double progress) {
        setProgressWithAnimation(progress);
    }
}
