/* Stand-in for the com.corelibs library, which no registry serves: short toasts from anywhere, on the app context. */
package com.corelibs.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastMgr {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
