/*
 * Declares exactly the methods of FinishWorkerorderView and MaintainOrderView over
 * BasePaginationView: ItemsBean lists through getData and getMoreData, a
 * WorkOrderStatecountResponseParam, and a boolean through accept.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.WorkOrderList;
import com.britelin.jroommanager.moudle.bean.WorkOrderStatecountResponseParam;

import java.util.List;

public interface LaunchWorkerorderView extends BasePaginationView{


    void getMoreData(List<WorkOrderList.ItemsBean> datas);
    void getData(List<WorkOrderList.ItemsBean> datas);
    void getStatecount(WorkOrderStatecountResponseParam data);
    void accept(boolean isSuc);
}
