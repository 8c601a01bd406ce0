/*
 * Five callbacks in all. Three deliver data: BespeakRenterSubsidiaryRoomResponseParam.ListBean
 * items, a PremiseInfoByIdResponseParam and UnitInfosResponseParam items. renterLookAdd reports an
 * outcome as a boolean, and getHistories delivers an AppointHistory.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.AppointHistory;
import com.britelin.jroommanager.moudle.bean.BespeakRenterSubsidiaryRoomResponseParam;
import com.britelin.jroommanager.moudle.bean.PremiseInfoByIdResponseParam;
import com.britelin.jroommanager.moudle.bean.UnitInfosResponseParam;

import java.util.List;

public interface NewApartmentView extends BaseView {


    /**
     * The element type is the nested ListBean, not the enclosing response class.
     */
    void getHouseRoom(List<BespeakRenterSubsidiaryRoomResponseParam.ListBean> data);
    void getPremiseInfoByIdResponseParam(PremiseInfoByIdResponseParam data);
    void getUnitInfosResponseParam(List<UnitInfosResponseParam> data);

    void renterLookAdd(boolean sucess);

    void getHistories(AppointHistory data);
}
