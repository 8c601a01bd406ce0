package com.britelin.jroommanager.view.widget;

import android.content.Context;
import android.widget.TextView;

/** A TextView as tall as it is wide (a calendar cell). */
public class SquareTextView extends TextView {
    public SquareTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
