/*
 * Five callbacks. renterSignAdd reports a boolean outcome, getNewContractSuc delivers a
 * NewSgincontractBean, and feedbackHouses delivers a RenterHouseSearch list. getTokenSuc is a
 * signal without payload, and callSuc delivers a WebBean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.NewSgincontractBean;
import com.britelin.jroommanager.moudle.bean.RenterHouseSearch;
import com.britelin.jroommanager.moudle.bean.WebBean;

import java.util.List;

public interface NewAppointSignContractView extends BaseView {


    void renterSignAdd(boolean sucess);

    void getNewContractSuc(NewSgincontractBean data);

    void feedbackHouses(List<RenterHouseSearch> data);
    void getTokenSuc();

    void callSuc(WebBean data);
}
