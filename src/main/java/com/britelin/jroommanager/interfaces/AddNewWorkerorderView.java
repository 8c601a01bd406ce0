/*
 * Callbacks for a submit result flag and a list of path strings.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

import java.util.List;

public interface AddNewWorkerorderView extends BaseView {
    void submit(boolean isSuccess);
    void uploadPicSuc(List<String> paths);
}
