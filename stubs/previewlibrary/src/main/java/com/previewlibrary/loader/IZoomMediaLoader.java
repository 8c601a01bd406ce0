/* Stand-in for the image preview library (com.previewlibrary), which no registry serves:
 * the app's image loader, registered with ZoomMediaLoader and used by GPreviewActivity. */
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
