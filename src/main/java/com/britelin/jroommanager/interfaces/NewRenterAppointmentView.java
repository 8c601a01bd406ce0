/*
 * Paginated contract in which getData and getMoreData both take a whole
 * BespeakRenterListResponseParam rather than a list. It also has renterCompeter, which takes a raw
 * BaseData, and the getTokenSuc and callSuc pair.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.BespeakRenterListResponseParam;
import com.britelin.jroommanager.moudle.bean.WebBean;

public interface NewRenterAppointmentView extends BasePaginationView {

    void getMoreData(BespeakRenterListResponseParam data);

    void getData(BespeakRenterListResponseParam data);

    /**
     * 租客完成预约的接口
     * @param data
     */
    void renterCompeter(BaseData data);

    void getTokenSuc();
    void callSuc(WebBean data);
}
