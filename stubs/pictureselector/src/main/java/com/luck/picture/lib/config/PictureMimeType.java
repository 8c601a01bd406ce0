/* Stand-in for the photo picker library (com.luck.picture.lib.config), which no registry serves. */
package com.luck.picture.lib.config;

public class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
