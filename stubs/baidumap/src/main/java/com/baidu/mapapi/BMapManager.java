/* Stand-in for the map SDK (com.baidu.mapapi), which no registry serves: holds the application context given to SDKInitializer. */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    static Context context;

    public static Context getContext() {
        return context;
    }
}
