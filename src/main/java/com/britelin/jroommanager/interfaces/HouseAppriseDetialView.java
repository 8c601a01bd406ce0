/*
 * Delivers a RoomEvaluate through getData; the rest of the contract is BaseView's.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.RoomEvaluate;

public interface HouseAppriseDetialView extends BaseView {
    void getData(RoomEvaluate data);
}
