/*
 * Three callbacks: getData delivers a BespeakRenterInfoResponseParam, getTokenSuc carries no
 * payload, and callSuc delivers a WebBean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BespeakRenterInfoResponseParam;
import com.britelin.jroommanager.moudle.bean.WebBean;

public interface NewRenterAppointDetialView extends BaseView {


    /**
     * 租客获取预约信息
     * @param data
     */
    void getData(BespeakRenterInfoResponseParam data);
    void getTokenSuc();
    void callSuc(WebBean data);
}
