/*
 * View contract with three callbacks, each receiving a FishData response, for checkValid,
 * addOrUpdateImport and getFishMaster as named.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.FishData;

public interface XianYuView extends BaseView{
    void checkValid(FishData responseParamCheckValid);
    void addOrUpdateImport(FishData responseParamAddOrUpdateImport);
    void getFishMaster(FishData responseParamGetFishMaster);
}
