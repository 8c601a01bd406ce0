/*
 * Receives the approval records in a single call as a List of ApprovalRecordBean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ApprovalRecordBean;

import java.util.List;

public interface HouseApprovalRecordView extends BaseView{
    void getApprovalRecordDataSuc(List<ApprovalRecordBean> data);
}
