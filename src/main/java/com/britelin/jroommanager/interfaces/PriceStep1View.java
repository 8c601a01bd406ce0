/*
 * Five callbacks. Four deliver data: unit infos, premise details, a list of Orientation and a
 * ModelHouseInfoDetail. saveData receives ModelRoomInfoDetailResponseParam items.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ModelHouseInfoDetail;
import com.britelin.jroommanager.moudle.bean.ModelRoomInfoDetailResponseParam;
import com.britelin.jroommanager.moudle.bean.Orientation;
import com.britelin.jroommanager.moudle.bean.PremiseInfoByIdResponseParam;
import com.britelin.jroommanager.moudle.bean.UnitInfosResponseParam;

import java.util.ArrayList;
import java.util.List;

public interface PriceStep1View extends BaseView {


    void getUnitInfosResponseParam(List<UnitInfosResponseParam> data);

    void getPremiseInfoByIdResponseParam(PremiseInfoByIdResponseParam data);
    void getFace(List<Orientation> bussinessGroups);
    void getHouseInfoDetial(ModelHouseInfoDetail data);

    /**
     * The parameter is typed as ArrayList rather than List, so callers must pass that concrete
     * class.
     */
    void saveData(ArrayList<ModelRoomInfoDetailResponseParam> data);
}
