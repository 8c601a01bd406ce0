/* Stand-in for the com.corelibs library, which no registry serves: screen size. */
package com.corelibs.utils;

import android.content.res.Resources;

public class ScreenUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
