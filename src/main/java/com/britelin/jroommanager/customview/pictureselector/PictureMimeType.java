package com.britelin.jroommanager.customview.pictureselector;

/** The kinds of media the app's picker knows, the same as the photo picker library's. */
public class PictureMimeType {
    public static int ofImage() {
        return com.luck.picture.lib.config.PictureMimeType.ofImage();
    }

    /** 2 for a video's MIME type, 1 (an image) for anything else, null included. */
    public static int pictureToVideo(String pictureType) {
        return pictureType != null && pictureType.startsWith("video") ? 2 : 1;
    }
}
