/* Stand-in for the upgrade/hot-patch part of the crash-reporting SDK (com.tencent.bugly.beta), which no registry serves: does nothing. */
package com.tencent.bugly.beta;

public class Beta {
    public static void installTinker() {
    }
}
