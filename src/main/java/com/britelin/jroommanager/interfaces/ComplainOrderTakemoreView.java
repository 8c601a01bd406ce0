/*
 * Has a no-data method for feedback success and takes an upload result as a list of strings.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

import java.util.List;

public interface ComplainOrderTakemoreView extends BaseView {
    void toFeedBackSuc();

    void uploadPicSuc(List<String> data);
}
