/* Stand-in for the image preview library (com.previewlibrary), which no registry serves:
 * builds the Intent that opens the preview activity on the given images. */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    static final String URLS = "urls", INDEX = "index", NUMBER = "number";

    public enum IndicatorType {Number}

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<? extends Activity> cls) {
        intent.setClass(activity, cls);
        return this;
    }

    public GPreviewBuilder setData(List<? extends IThumbViewInfo> data) {
        ArrayList<String> urls = new ArrayList<>();
        for (IThumbViewInfo info : data) urls.add(info.getUrl());
        intent.putStringArrayListExtra(URLS, urls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(INDEX, index);
        return this;
    }

    /** Number shows a "current/total" counter over the images. */
    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(NUMBER, type == IndicatorType.Number);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
