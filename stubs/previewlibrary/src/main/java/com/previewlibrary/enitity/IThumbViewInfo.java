/* Stand-in for the image preview library (com.previewlibrary), which no registry serves: one image to preview. */
package com.previewlibrary.enitity;

public interface IThumbViewInfo {
    String getUrl();
}
