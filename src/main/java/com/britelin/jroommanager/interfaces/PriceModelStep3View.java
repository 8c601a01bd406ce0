/*
 * Single callback that delivers a ModelPayInfoDetailResponseParam object to the implementer.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ModelPayInfoDetailResponseParam;

public interface PriceModelStep3View extends BaseView {

    public void getData(ModelPayInfoDetailResponseParam data);

}
