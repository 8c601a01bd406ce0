/*
 * Receives a DeployBroadbandBean, matching the getDataSuc signature of DecorateComplementaryView
 * exactly.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;

public interface HouseholdSupplementView extends BaseView{
    void getDataSuc(DeployBroadbandBean data);
}
