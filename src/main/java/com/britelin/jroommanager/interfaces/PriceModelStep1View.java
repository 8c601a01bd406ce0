/*
 * Single callback that delivers a ModelHouseInfoDetail object to the implementer.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ModelHouseInfoDetail;

public interface PriceModelStep1View extends BaseView {

    public void getData(ModelHouseInfoDetail data);
}
