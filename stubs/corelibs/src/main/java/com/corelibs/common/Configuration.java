/* Stand-in for the com.corelibs library, which no registry serves: app-wide switches read by the stand-in. */
package com.corelibs.common;

public class Configuration {
    private static boolean debug;
    private static boolean logNetworkParams;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    /** ApiFactory then logs each request's method, URL and JSON body. */
    public static void enableLoggingNetworkParams() {
        logNetworkParams = true;
    }

    public static boolean isLoggingNetworkParams() {
        return logNetworkParams;
    }

    /** Requests always carry the signed-in user's headers (see ApiFactory). */
    public static boolean isAddHeader() {
        return true;
    }
}
