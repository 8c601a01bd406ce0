/* Stand-in for the crash-reporting/upgrade SDK (com.tencent.bugly), which no registry serves: accepts the call, does nothing. */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean debug) {
    }
}
