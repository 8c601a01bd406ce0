/*
 * Reports the submission outcome as one boolean rather than through separate methods.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface HouseAppriseView extends BaseView {
    void submit(boolean isSuc);
}
