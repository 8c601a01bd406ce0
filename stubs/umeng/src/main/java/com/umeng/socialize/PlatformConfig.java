/* Stand-in for the social-share SDK (com.umeng.socialize), which no registry serves: accepts the platform keys, does nothing. */
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
