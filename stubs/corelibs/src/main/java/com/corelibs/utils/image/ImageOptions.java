/* Stand-in for the com.corelibs library, which no registry serves: placeholder and error images of a load. */
package com.corelibs.utils.image;

public class ImageOptions {
    int placeResId;
    int errorResId;

    public ImageOptions setPlaceResId(int resId) {
        placeResId = resId;
        return this;
    }

    public ImageOptions setErrorResId(int resId) {
        errorResId = resId;
        return this;
    }
}
