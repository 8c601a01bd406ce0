/*
 * Single callback that delivers an OrderData object to the implementer.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.OrderData;

public interface PriceCheckView extends BaseView {


    public void getDataSuc(OrderData data);
}
