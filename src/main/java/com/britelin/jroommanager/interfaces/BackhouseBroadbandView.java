/*
 * A view contract with one callback that receives a DeployBroadbandBean named rs.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;

public interface BackhouseBroadbandView extends BaseView {
    void getDataSuc(DeployBroadbandBean rs);
}
