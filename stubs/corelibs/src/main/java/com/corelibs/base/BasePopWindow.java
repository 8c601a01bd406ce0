/* Stand-in for the com.corelibs library, which no registry serves: a full-size popup that inflates and binds
 * getLayoutId() on creation. */
package com.corelibs.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

public abstract class BasePopWindow extends PopupWindow {
    protected Context mContext;

    public BasePopWindow(Context context) {
        super(context);
        mContext = context;
        View content = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        ButterKnife.bind(this, content);
    }

    protected abstract int getLayoutId();

    /** A touch on the popup outside the view with this id dismisses the popup. */
    protected void setOnTouchListener(int viewId) {
        final View root = getContentView(), inner = root.findViewById(viewId);
        root.setOnTouchListener((v, e) -> {
            if (e.getAction() != MotionEvent.ACTION_DOWN) return false;
            int[] r = new int[2], i = new int[2];
            root.getLocationInWindow(r);
            inner.getLocationInWindow(i);
            float x = e.getX() + r[0] - i[0], y = e.getY() + r[1] - i[1];
            if (x < 0 || y < 0 || x > inner.getWidth() || y > inner.getHeight()) dismiss();
            return true;
        });
    }
}
