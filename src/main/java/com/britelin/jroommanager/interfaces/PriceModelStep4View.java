/*
 * Single callback that delivers a ModelPriceInfoDetailResponseParam object to the implementer.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ModelPriceInfoDetailResponseParam;

public interface PriceModelStep4View extends BaseView {

    public void getData(ModelPriceInfoDetailResponseParam data);
}
