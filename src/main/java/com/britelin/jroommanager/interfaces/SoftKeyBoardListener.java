package com.britelin.jroommanager.interfaces;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Reports the soft keyboard opening and closing for an activity, judged by a large change of the
 * visible height of its decor view; the height passed is the size of that change.
 */
public class SoftKeyBoardListener {

    private static final int MIN_KEYBOARD_HEIGHT = 200;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);
        void keyBoardHide(int height);
    }

    private final View root;
    private final OnSoftKeyBoardChangeListener listener;
    private int visibleHeight;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.root = activity.getWindow().getDecorView();
        this.listener = listener;
        root.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity, listener);
    }

    private void onLayout() {
        Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);
        int height = r.height();
        if (visibleHeight == 0) {
            visibleHeight = height;
            return;
        }
        int change = visibleHeight - height;
        if (change > MIN_KEYBOARD_HEIGHT) {
            listener.keyBoardShow(change);
        } else if (change < -MIN_KEYBOARD_HEIGHT) {
            listener.keyBoardHide(-change);
        } else {
            return;
        }
        visibleHeight = height;
    }
}
