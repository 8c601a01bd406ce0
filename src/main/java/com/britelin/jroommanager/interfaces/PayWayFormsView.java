/*
 * Single callback that delivers a ReportFormsPayMethodScaleReportResponseParam object to the
 * implementer.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ReportFormsPayMethodScaleReportResponseParam;

public interface PayWayFormsView extends BaseView {

    public void getData(ReportFormsPayMethodScaleReportResponseParam data);

}
