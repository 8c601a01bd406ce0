/*
 * Delivers a ReportFormsAvgHousePriceChangeReportResponseParam; HousePriceFormsFullScreenView
 * declares the identical method.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ReportFormsAvgHousePriceChangeReportResponseParam;

public interface HousePriseFormsView extends BaseView{
   void getData(ReportFormsAvgHousePriceChangeReportResponseParam data);
}
