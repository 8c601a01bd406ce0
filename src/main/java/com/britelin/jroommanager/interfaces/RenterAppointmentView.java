/*
 * Paginated view contract whose getData and getMoreData both take ProprietorIntentional, with
 * no-argument token and premises-area notices and a WebBean passed to callUDSuc.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.ProprietorIntentional;
import com.britelin.jroommanager.moudle.bean.WebBean;

public interface RenterAppointmentView extends BasePaginationView {
    void getData(ProprietorIntentional data);
    void getMoreData(ProprietorIntentional data);
    void getTokenSuc();
    void getPremisesArea();
    void callUDSuc(WebBean data);
}
