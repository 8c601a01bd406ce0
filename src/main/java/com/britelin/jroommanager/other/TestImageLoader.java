/*
 * Implements the preview library's loader: each call loads path with Glide into imageView and
 * shows ic_default if the load fails.
 */
package com.britelin.jroommanager.other;

import android.content.Context;
import android.widget.ImageView;

import com.britelin.jroommanager.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * Loads the pictures of the full-screen photo preview with Glide.
 */
public class TestImageLoader implements IZoomMediaLoader {
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(path).apply(new RequestOptions().error(R.mipmap.ic_default)).into(imageView);
    }
}
