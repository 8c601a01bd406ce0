/*
 * Delivers a DeployBroadbandBean; HouseholdSupplementView declares the same method with the same
 * type.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;

public interface DecorateComplementaryView extends BaseView{
    void getDataSuc(DeployBroadbandBean data);
}
