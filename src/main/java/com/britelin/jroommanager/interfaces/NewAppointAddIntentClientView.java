/*
 * Three callbacks: getBussisArea delivers a BusinessArea object, getLabs a list of AppointLabel
 * items, and renterPersonalAdd a boolean outcome.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.AppointLabel;
import com.britelin.jroommanager.moudle.bean.BusinessArea;

import java.util.List;

public interface NewAppointAddIntentClientView extends BaseView {
    void getBussisArea(BusinessArea data);
    void getLabs(List<AppointLabel> data);
    void renterPersonalAdd(boolean sucess);
}
