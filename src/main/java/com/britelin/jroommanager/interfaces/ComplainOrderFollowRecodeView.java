/*
 * One method hands the implementer a WorkOrderComplaintFeedbackListResponseParam; everything else
 * comes from BaseView.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.WorkOrderComplaintFeedbackListResponseParam;

public interface ComplainOrderFollowRecodeView extends BaseView {

    void getOrderRecode(WorkOrderComplaintFeedbackListResponseParam data);
}
