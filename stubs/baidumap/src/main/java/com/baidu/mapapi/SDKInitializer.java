/* Stand-in for the map SDK (com.baidu.mapapi), which no registry serves: only keeps the application context. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
        BMapManager.context = context.getApplicationContext();
    }
}
