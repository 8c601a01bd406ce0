/* Part of the stand-in for the photo picker library (com.luck.picture.lib), which no registry serves: shows nothing; returns
   the images already selected plus the image files of the folder in system property picture.dir (default <files dir>/pictures),
   sorted by name, up to the maximum count. With nothing to return the pick counts as cancelled. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MAX = "max", EXTRA_COMPRESS = "compress", EXTRA_SELECTED = "selected", EXTRA_RESULT = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(EXTRA_MAX, 9);
        boolean compress = getIntent().getBooleanExtra(EXTRA_COMPRESS, false);
        ArrayList<LocalMedia> result = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<LocalMedia> selected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        if (selected != null) {
            for (LocalMedia m : selected) {
                if (result.size() < max) {
                    result.add(m);
                    paths.add(m.getPath());
                }
            }
        }
        File dir = new File(System.getProperty("picture.dir", new File(getFilesDir(), "pictures").getPath()));
        File[] files = dir.listFiles((d, name) -> name.toLowerCase().matches(".+\\.(jpe?g|png|gif|webp|bmp)"));
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                if (result.size() < max && !paths.contains(f.getPath())) result.add(new LocalMedia(f.getPath(), compress ? f.getPath() : null));
            }
        }
        setResult(result.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT, result));
        finish();
    }
}
