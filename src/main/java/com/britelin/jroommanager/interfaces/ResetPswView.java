/*
 * View contract with one no-argument notice that resetting the password succeeded.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface ResetPswView extends BaseView {
    void resetPswSuc();
}
