/* Stand-in for the com.corelibs library, which no registry serves: the Glide loading strategy of ImageLoader. */
package com.corelibs.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideLoader {
    void load(Context context, String url, ImageView view, ImageOptions options) {
        RequestOptions request = new RequestOptions();
        if (options != null) request = request.placeholder(options.placeResId).error(options.errorResId);
        Glide.with(context).load(url).apply(request).into(view);
    }
}
