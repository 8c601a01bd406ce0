/* Stand-in for the com.corelibs library, which no registry serves: a title bar for a transparent status bar. It is a
 * vertical LinearLayout holding a status-bar-high spacer and then getLayoutId() inflated into itself. Subclasses bind
 * their views and call initView() themselves, after this constructor. */
package com.corelibs.views.navigation;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.corelibs.utils.DisplayUtil;

public abstract class TranslucentNavBar extends LinearLayout {
    private final View statusBar;

    public TranslucentNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        statusBar = new View(context);
        addView(statusBar, LayoutParams.MATCH_PARENT, context instanceof Activity ? DisplayUtil.initStatusBar(context) : 0);
        LayoutInflater.from(context).inflate(getLayoutId(), this);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void setStatusBarLightMode(boolean light) {
        if (getContext() instanceof Activity) DisplayUtil.setStatusBarLightMode(getContext(), light);
    }

    public void setStatusBarColor(int color) {
        statusBar.setBackgroundColor(color);
    }

    public void setStatusBarColorRes(int colorResId) {
        setStatusBarColor(ContextCompat.getColor(getContext(), colorResId));
    }

    /** Colours the whole bar. */
    public void setNavColorRes(int colorResId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorResId));
    }
}
