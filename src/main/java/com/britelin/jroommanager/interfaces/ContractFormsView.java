/*
 * Its single method passes a ReportFormsRenewContractScaleReportResponseParam to the implementing
 * view.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ReportFormsRenewContractScaleReportResponseParam;

public interface ContractFormsView extends BaseView{
    void getData(ReportFormsRenewContractScaleReportResponseParam data);
}
