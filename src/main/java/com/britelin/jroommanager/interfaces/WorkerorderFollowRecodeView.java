/*
 * View contract whose single getData method receives a WorkOrderFollowList.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.WorkOrderFollowList;

public interface WorkerorderFollowRecodeView extends BaseView {
    void getData(WorkOrderFollowList data);
}
