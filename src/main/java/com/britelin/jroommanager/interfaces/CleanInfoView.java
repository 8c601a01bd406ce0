/*
 * A view contract taking one CleanOrderInfo through getInfo, plus six further callbacks that each
 * receive a single boolean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.CleanOrderInfo;

public interface CleanInfoView extends BaseView {
    void getInfo(CleanOrderInfo info);
    void remark(boolean b);
    void cleanOrderDesignate(boolean b);
    void cleanOrderConfirm(boolean b);
    void cleanOrderReject(boolean b);
    void cleanOderCancel(boolean b);
    void cancelRework(boolean b);
}
