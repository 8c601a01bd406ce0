/* Stand-in for the com.corelibs library, which no registry serves: loads images into views through its strategy
 * (Glide). apply(options) returns a loader with those options, leaving the shared one unchanged. */
package com.corelibs.utils.image;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader(null);
    private GlideLoader loader = new GlideLoader();
    private final ImageOptions options;

    private ImageLoader(ImageOptions options) {
        this.options = options;
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public ImageLoader setLoaderStragety(GlideLoader strategy) {
        loader = strategy;
        return this;
    }

    public ImageLoader apply(ImageOptions imageOptions) {
        ImageLoader configured = new ImageLoader(imageOptions);
        configured.loader = loader;
        return configured;
    }

    public void load(Context context, String url, ImageView view) {
        loader.load(context, url, view, options);
    }
}
