/*
 * One callback, allocateList, which delivers a single BespeakRenterListResponseParam rather than a
 * list.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BespeakRenterListResponseParam;

public interface AllocationHousekeeperListView extends BaseView {
    void allocateList(BespeakRenterListResponseParam param);
}
