/*
 * Two callbacks: getOrderDetailSuc delivers an OrderDetailData, and operateOrder is a signal with
 * no payload.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.OrderDetailData;

public interface PriceCheckDetailView extends BaseView {


    public void getOrderDetailSuc(OrderDetailData data);

    public void operateOrder();
}
