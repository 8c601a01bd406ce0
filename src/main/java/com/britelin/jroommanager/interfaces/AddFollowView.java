/*
 * Adds one no-argument callback, submitSuc, to BaseView.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface AddFollowView extends BaseView {
    void submitSuc();
}
