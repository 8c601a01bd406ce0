/*
 * Has one callback, getBasicInfoSuc, which delivers an ApprovalBasicInfoData.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ApprovalBasicInfoData;

public interface BackHouseBaseInfoView extends BaseView {
    void getBasicInfoSuc(ApprovalBasicInfoData basicData);
}
