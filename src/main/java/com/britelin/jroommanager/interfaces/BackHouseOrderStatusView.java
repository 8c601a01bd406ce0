/*
 * A view contract with one callback, states, that takes a BackHouseStatus.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BackHouseStatus;

public interface BackHouseOrderStatusView extends BaseView {
    void states(BackHouseStatus status);
}
