/*
 * Two callbacks: renterRemarkAdd reports a boolean outcome, and getBussisArea delivers a
 * BusinessArea object.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BusinessArea;

public interface NewAppointFollowRemarkView extends BaseView {

    void renterRemarkAdd(boolean sucess);


    /**
     * 得到商圈的列表
     * @param data
     */
    void getBussisArea(BusinessArea data);

}
