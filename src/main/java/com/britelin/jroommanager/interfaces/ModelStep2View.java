/*
 * Unlike its sibling views it extends nothing, and its one callback delivers a
 * RoomPriceAndDiffRateResponseParam.
 */
package com.britelin.jroommanager.interfaces;

import com.britelin.jroommanager.moudle.bean.RoomPriceAndDiffRateResponseParam;

public interface ModelStep2View {

    public void getData(RoomPriceAndDiffRateResponseParam data);

}
