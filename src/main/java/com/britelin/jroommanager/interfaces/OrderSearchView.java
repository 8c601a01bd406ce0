/*
 * Two overloads of getData that Java tells apart by argument type. One takes a
 * WorkOrderSearchHouseResponseParam and the other a list of WorkOrderSearchContractResponseParam.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.WorkOrderSearchContractResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderSearchHouseResponseParam;

import java.util.List;

public interface OrderSearchView extends BaseView {

    public void getData(WorkOrderSearchHouseResponseParam data);
    public void getData(List<WorkOrderSearchContractResponseParam> data);

}
