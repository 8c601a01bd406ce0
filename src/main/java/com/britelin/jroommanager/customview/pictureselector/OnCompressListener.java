package com.britelin.jroommanager.customview.pictureselector;

import com.britelin.jroommanager.moudle.bean.LocalMedia;

import java.util.List;

/**
 * Callbacks for a compression run: success delivers the resulting media list, failure the
 * Throwable.
 */
public interface OnCompressListener {
    /**
     * Fired when the compression is started, override to handle in your own code
     */
    void onStart();

    /**
     * Fired when a compression returns successfully, override to handle in your own code
     */
    void onSuccess(List<LocalMedia> list);

    /**
     * Fired when a compression fails to complete, override to handle in your own code
     */
    void onError(Throwable e);
}
