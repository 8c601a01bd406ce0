/*
 * Single callback that delivers a ReportFormsOutOrCollectRoomReportResponseParam object to the
 * implementer.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ReportFormsOutOrCollectRoomReportResponseParam;

public interface OutHouseFormsView extends BaseView {

    public void getData(ReportFormsOutOrCollectRoomReportResponseParam data);

}
