/*
 * Two callbacks: checkSuc receives a ShikanBean wrapped in BaseData, and commitSuc carries no
 * payload.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.ShikanBean;

public interface RealityExploreView extends BaseView {

    void checkSuc(BaseData<ShikanBean> data);
    void commitSuc();

}
