/*
 * Adds one no-argument method, approveSuc, to BaseView.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface HouseApprovalDetailView extends BaseView {
    void approveSuc();
}
