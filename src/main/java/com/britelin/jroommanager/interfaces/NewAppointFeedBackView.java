/*
 * Nine callbacks, most of which deliver data: labels, house search results, room items, and
 * premise and unit details. rentFeedBack reports a boolean outcome. callSuc and getTokenSuc pair a
 * WebBean result with a signal that carries no payload.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.AppointLabel;
import com.britelin.jroommanager.moudle.bean.BespeakRenterSubsidiaryRoomResponseParam;
import com.britelin.jroommanager.moudle.bean.PremiseInfoByIdResponseParam;
import com.britelin.jroommanager.moudle.bean.RenterAllHouseSearch;
import com.britelin.jroommanager.moudle.bean.RenterHouseSearch;
import com.britelin.jroommanager.moudle.bean.UnitInfosResponseParam;
import com.britelin.jroommanager.moudle.bean.WebBean;

import java.util.List;

public interface NewAppointFeedBackView extends BaseView {


    /**
     * 租客反馈的请求
     *
     * @param sucess
     */
    void rentFeedBack(boolean sucess);

    void renterLabel(List<AppointLabel> data);

    void callSuc(WebBean data);
    void getTokenSuc();

    /**
     * Delivers a single RenterAllHouseSearch object, while subsidiaryHouse below delivers a list
     * of RenterHouseSearch.
     */
    void feedbackHouses(RenterAllHouseSearch data);

    void getHouseRoom(List<BespeakRenterSubsidiaryRoomResponseParam.ListBean> data);

    void getPremiseInfoByIdResponseParam(PremiseInfoByIdResponseParam data);

    void getUnitInfosResponseParam(List<UnitInfosResponseParam> data);

    /**
     * Despite the parameter name, this carries a list of RenterHouseSearch results rather than a
     * boolean.
     */
    void subsidiaryHouse(List<RenterHouseSearch> sucess);
}
