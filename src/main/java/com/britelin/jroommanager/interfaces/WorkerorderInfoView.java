/*
 * View contract receiving a WorkOrderDetail through getData and a boolean outcome through accept.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.WorkOrderDetail;

public interface WorkerorderInfoView extends BaseView {
    void getData(WorkOrderDetail data);

    void accept(boolean isPostTakeSuc);
}
