/*
 * A callback contract for receiving updated media folder lists and updated selected-media lists.
 */
package com.britelin.jroommanager.customview.pictureselector;

import com.britelin.jroommanager.moudle.bean.LocalMedia;

import java.util.List;

public interface ObserverListener {
    void observerUpFoldersData(List<LocalMediaFolder> folders);

    void observerUpSelectsData(List<LocalMedia> selects);
}
