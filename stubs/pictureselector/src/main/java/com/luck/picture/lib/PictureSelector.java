/* Stand-in for the photo picker library (com.luck.picture.lib), which no registry serves: forResult starts PictureSelectorActivity,
   which picks, with no screen, the images in a folder the tester fills and returns them to the caller's onActivityResult.
   Preview, camera button and crop settings are accepted and have no effect. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;
    private int maxSelectNum = 9;
    private boolean single, compress;
    private List<LocalMedia> selected;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = data == null ? null : data.<LocalMedia>getParcelableArrayListExtra(PictureSelectorActivity.EXTRA_RESULT);
        return list == null ? new ArrayList<LocalMedia>() : list;
    }

    /**
     * The mime type is ignored in this stub, unlike the photo picker library, which limits the
     * gallery to that type.
     */
    public PictureSelector openGallery(int mimeType) {
        return this;
    }

    public PictureSelector selectionMode(int mode) {
        single = mode == PictureConfig.SINGLE;
        return this;
    }

    public PictureSelector maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelector compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelector selectionMedia(List<LocalMedia> selected) {
        this.selected = selected;
        return this;
    }

    public PictureSelector previewImage(boolean b) {
        return this;
    }

    public PictureSelector isCamera(boolean b) {
        return this;
    }

    public PictureSelector enableCrop(boolean b) {
        return this;
    }

    public PictureSelector isDragFrame(boolean b) {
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

    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MAX, single ? 1 : maxSelectNum)
                .putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress)
                .putParcelableArrayListExtra(PictureSelectorActivity.EXTRA_SELECTED, selected == null ? null : new ArrayList<>(selected));
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }
}
