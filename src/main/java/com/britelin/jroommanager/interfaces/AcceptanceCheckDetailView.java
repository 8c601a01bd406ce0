/*
 * Two presenter callbacks: approveSuc with no data, and getTabsSuc with a list of
 * ApprovalTabsBean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ApprovalTabsBean;

import java.util.List;

public interface AcceptanceCheckDetailView extends BaseView {
    void approveSuc();
    void getTabsSuc(List<ApprovalTabsBean> data);
}
