/*
 * A view contract with one callback that receives a single CalculateInfo.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.CalculateInfo;

public interface BackHouseOrderManagerView extends BaseView {
    void calculateInfo(CalculateInfo info);
}
