/*
 * Two callbacks: renterHousekeeper delivers a HouseKeeper list, and allocateSubmit delivers a
 * boolean result.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.HouseKeeper;

import java.util.List;

public interface AllocationHouseKeeperView extends BaseView {
    void renterHousekeeper(List<HouseKeeper> responseParam);
    void allocateSubmit(boolean flag);
}
