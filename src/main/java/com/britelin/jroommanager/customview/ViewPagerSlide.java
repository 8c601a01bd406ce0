/*
 * Both touch hooks check one flag. While noSlide is set, the pager neither intercepts touches
 * meant for its pages nor handles drags itself, so only setCurrentItem changes the page.
 */
package com.britelin.jroommanager.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** ViewPager whose finger swiping can be turned off with setNoSlide(true); setCurrentItem still works. */
public class ViewPagerSlide extends ViewPager {
    /**
     * Defaults to false, so swiping is on until setNoSlide(true) is called.
     */
    private boolean noSlide;

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoSlide(boolean noSlide) {
        this.noSlide = noSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noSlide && super.onTouchEvent(ev);
    }
}
