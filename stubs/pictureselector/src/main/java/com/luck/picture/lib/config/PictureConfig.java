/* Stand-in for the photo picker library (com.luck.picture.lib.config), which no registry serves. */
package com.luck.picture.lib.config;

public class PictureConfig {
    public static final int SINGLE = 1;
}
