/*
 * Delivers a WorkOrderDetailComplaintResponseParam through getOrderInfo; the rest of the contract
 * is BaseView's.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.WorkOrderDetailComplaintResponseParam;

public interface ComplainOrderInfoView extends BaseView{

    void getOrderInfo(WorkOrderDetailComplaintResponseParam data);
}
