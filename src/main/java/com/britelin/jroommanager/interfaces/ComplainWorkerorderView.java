/*
 * Receives a WorkOrderListComplaints and a WorkOrderCplatstatecountResponseParam; unlike the other
 * work order views here, it extends plain BaseView rather than BasePaginationView.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.WorkOrderCplatstatecountResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderListComplaints;

public interface ComplainWorkerorderView extends BaseView{

    void getComplainOrderSuc(WorkOrderListComplaints data);

    void cplatstatecount(WorkOrderCplatstatecountResponseParam data);
}
