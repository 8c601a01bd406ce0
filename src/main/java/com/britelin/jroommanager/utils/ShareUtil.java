package com.britelin.jroommanager.utils;

import android.app.Activity;
import android.content.Intent;

/** Shares a link through the system share sheet, as text: title, description and URL. */
public class ShareUtil {
    /** The image is not sent: a text share carries only the title, the description and the URL. */
    public static void share(Activity activity, String image, String url, String description, String title) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + "\n" + (description == null ? "" : description + "\n") + url);
        activity.startActivity(Intent.createChooser(send, title));
    }
}
