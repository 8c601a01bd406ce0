/*
 * Three callbacks, each delivering its own result to the implementer: a SaveModelRoomInfoR, a
 * SaveModelPriceInfo, and a list of GetPeriodResponseParam items.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.GetPeriodResponseParam;
import com.britelin.jroommanager.moudle.bean.SaveModelPriceInfo;
import com.britelin.jroommanager.moudle.bean.SaveModelRoomInfoR;

import java.util.List;

public interface PriceStep3View extends BaseView {


    void getSaveModelRoomInfoR(SaveModelRoomInfoR data);
    void getSaveModelPriceInfo(SaveModelPriceInfo data);
    void getPeriodResponseParam(List<GetPeriodResponseParam> data);
}
