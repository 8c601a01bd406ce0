/*
 * Receives an ApprovalBasicInfoData through getDataSuc, its only declared method.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ApprovalBasicInfoData;

public interface HouseApprovalBaseInfoView extends BaseView{

    void getDataSuc(ApprovalBasicInfoData data);
}
