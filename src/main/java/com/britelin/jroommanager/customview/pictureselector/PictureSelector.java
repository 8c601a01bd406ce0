/*
 * Each instance wraps one library request, made from an Activity or a Fragment. The chained
 * setters configure that request, and forResult starts it, so all options must be set before
 * forResult. obtainMultipleResult and selectionMedia convert between the library's media type and
 * the app's. openExternalPreview skips the request and uses only the kept activity.
 */
package com.britelin.jroommanager.customview.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's photo picker API. A pick goes through the photo picker library's request (its
 * PictureSelectorActivity returns the images) and comes back as the app's {@link LocalMedia};
 * a preview opens the image preview screen. Look-and-feel settings (theme, grid, crop, sound, ...)
 * are accepted and have no effect.
 */
public final class PictureSelector {
    /**
     * Used only by openExternalPreview.
     */
    private final Activity activity;
    private final com.luck.picture.lib.PictureSelector request;

    /**
     * Private, so every instance comes from one of the create methods.
     */
    private PictureSelector(Activity activity, com.luck.picture.lib.PictureSelector request) {
        this.activity = activity;
        this.request = request;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, com.luck.picture.lib.PictureSelector.create(activity));
    }

    public static PictureSelector create(Fragment fragment) {
        // Keeps the fragment's activity as it is at this moment; previews are later started from
        // it.
        return new PictureSelector(fragment.getActivity(), com.luck.picture.lib.PictureSelector.create(fragment));
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        // Only the path and the compress path are copied from each library result; the app's other
        // LocalMedia fields are not set here.
        for (com.luck.picture.lib.entity.LocalMedia m : com.luck.picture.lib.PictureSelector.obtainMultipleResult(data)) {
            LocalMedia media = new LocalMedia();
            media.setPath(m.getPath());
            media.setCompressPath(m.getCompressPath());
            list.add(media);
        }
        return list;
    }

    public PictureSelector openGallery(int mimeType) {
        request.openGallery(mimeType);
        return this;
    }

    /** The camera gives one picture. */
    public PictureSelector openCamera(int mimeType) {
        // Uses the same gallery request, limited to a single selection.
        request.openGallery(mimeType).selectionMode(PictureConfig.SINGLE);
        return this;
    }

    /** 1 picks a single picture, 2 several. */
    public PictureSelector selectionMode(int mode) {
        // The values match PictureConfig's SINGLE and MULTIPLE constants, which are forwarded
        // unchanged.
        request.selectionMode(mode);
        return this;
    }

    public PictureSelector maxSelectNum(int max) {
        request.maxSelectNum(max);
        return this;
    }

    public PictureSelector compress(boolean compress) {
        request.compress(compress);
        return this;
    }

    public PictureSelector selectionMedia(List<LocalMedia> selected) {
        List<com.luck.picture.lib.entity.LocalMedia> list = new ArrayList<>();
        if (selected != null) {
            // Each preselected item carries only its path and compress path into the library.
            for (LocalMedia m : selected) list.add(new com.luck.picture.lib.entity.LocalMedia(m.getPath(), m.getCompressPath()));
        }
        // A null selection sends an empty list to the request.
        request.selectionMedia(list);
        return this;
    }

    public void forResult(int requestCode) {
        // Starts the picker; the chosen images return to the caller's onActivityResult under this
        // request code.
        request.forResult(requestCode);
    }

    /** Shows the pictures full screen from the one at position; a picture on the server is shown from its URL. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        List<IThumbViewInfo> infos = new ArrayList<>();
        for (LocalMedia m : medias) {
            // The local path is preferred; the server URL is used only when there is no local
            // path.
            String url = m.getPath() != null ? m.getPath() : m.getImgUrl();
            // Each entry returns its captured URL from getUrl.
            infos.add(() -> url);
        }
        // Opens at index position, with a numeric page indicator.
        GPreviewBuilder.from(activity).to(GPreviewActivity.class).setData(infos).setCurrentIndex(position)
                .setType(GPreviewBuilder.IndicatorType.Number).start();
    }

    /**
     * This and all the setters after it return the selector without touching the request, so
     * chained calls still go on.
     */
    public PictureSelector themeStyle(int styleId) {
        return this;
    }

    public PictureSelector theme(int styleId) {
        return this;
    }

    public PictureSelector minSelectNum(int min) {
        return this;
    }

    public PictureSelector imageSpanCount(int count) {
        return this;
    }

    public PictureSelector previewImage(boolean b) {
        return this;
    }

    public PictureSelector isCamera(boolean b) {
        return this;
    }

    /**
     * Cropping is never requested, whatever value is passed.
     */
    public PictureSelector enableCrop(boolean b) {
        return this;
    }

    public PictureSelector isZoomAnim(boolean b) {
        return this;
    }

    public PictureSelector synOrAsy(boolean b) {
        return this;
    }

    public PictureSelector glideOverride(int width, int height) {
        return this;
    }

    public PictureSelector withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelector hideBottomControls(boolean b) {
        return this;
    }

    public PictureSelector isGif(boolean b) {
        return this;
    }

    public PictureSelector freeStyleCropEnabled(boolean b) {
        return this;
    }

    public PictureSelector circleDimmedLayer(boolean b) {
        return this;
    }

    public PictureSelector showCropFrame(boolean b) {
        return this;
    }

    public PictureSelector showCropGrid(boolean b) {
        return this;
    }

    public PictureSelector openClickSound(boolean b) {
        return this;
    }

    /**
     * Compression size limits are not forwarded; only compress(boolean) reaches the request.
     */
    public PictureSelector minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelector setOutputCameraPath(String path) {
        return this;
    }

    public PictureSelector rotateEnabled(boolean b) {
        return this;
    }

    public PictureSelector imageFormat(String suffix) {
        return this;
    }
}
