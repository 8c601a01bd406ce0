/* Stand-in for the com.corelibs library, which no registry serves: soft keyboard helpers. */
package com.corelibs.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtils {
    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    public static void hideSystemSoftKeyboard(Activity activity) {
        hideSoftKeyboard(activity);
    }

    /** True when the keyboard covers more than a fifth of the window. */
    public static boolean isSoftShowing(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int height = decor.getHeight();
        return height - visible.bottom > height / 5;
    }
}
