/*
 * Single callback that delivers a list of ModelRoomInfoDetailResponseParam; PriceStep2View
 * declares the same signature.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ModelRoomInfoDetailResponseParam;

import java.util.List;

public interface PriceModelStep2View extends BaseView {

    public void getData(List<ModelRoomInfoDetailResponseParam> data);
}
