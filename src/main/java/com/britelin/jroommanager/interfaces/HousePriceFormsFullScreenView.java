/*
 * Has the same single getData signature as HousePriseFormsView, taking a
 * ReportFormsAvgHousePriceChangeReportResponseParam.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ReportFormsAvgHousePriceChangeReportResponseParam;

public interface HousePriceFormsFullScreenView extends BaseView{
    void getData(ReportFormsAvgHousePriceChangeReportResponseParam data);
}
