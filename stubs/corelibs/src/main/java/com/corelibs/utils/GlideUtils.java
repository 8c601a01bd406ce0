/* Stand-in for the com.corelibs library, which no registry serves: loads an image (URL or file path) with Glide. */
package com.corelibs.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {
    public static void loadImageView(Context context, String path, ImageView view) {
        Glide.with(context).load(path).into(view);
    }
}
