/*
 * Two callbacks: renterLabel delivers AppointLabel items, and abandonOrder reports an outcome as a
 * boolean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.AppointLabel;

import java.util.List;

public interface NewAppointAbandonOrderView extends BaseView {


    void renterLabel(List<AppointLabel> data);

    void abandonOrder(boolean sucess);
}
