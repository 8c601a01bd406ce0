/*
 * Single callback that delivers a list of ModelRoomInfoDetailResponseParam, matching the signature
 * in PriceModelStep2View.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ModelRoomInfoDetailResponseParam;

import java.util.List;

public interface PriceStep2View extends BaseView {

    void getData(List<ModelRoomInfoDetailResponseParam> data);
}
