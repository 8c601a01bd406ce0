/* Stand-in for the photo picker library's tools (com.luck.picture.lib.tools), which no registry serves. */
package com.luck.picture.lib.tools;

import android.content.Context;

public class ScreenUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
