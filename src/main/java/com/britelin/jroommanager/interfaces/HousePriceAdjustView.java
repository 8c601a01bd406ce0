/*
 * Receives an AdjustPriceByParam through getData and a boolean outcome through commit.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.AdjustPriceByParam;

public interface HousePriceAdjustView extends BaseView {
    void getData(AdjustPriceByParam data);
    void commit(boolean isSuc);
}
