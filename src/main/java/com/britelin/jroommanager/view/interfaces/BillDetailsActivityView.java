/*
 * Contract for a bill-details screen: it receives a yearly bill list result and the result for a
 * single payment-account detail.
 */
package com.britelin.jroommanager.view.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.OwnerPaymentAccountDetailBean;
import com.britelin.jroommanager.moudle.bean.OwnerYearBillBean;

public interface BillDetailsActivityView extends BaseView {
    /**
     * 账单明细结果
     * @param data
     */
    void checkListSuc(OwnerYearBillBean data);

    /**
     * 单条明细结果
     * @param data
     */
    void checkDetailSuc(OwnerPaymentAccountDetailBean data);
}
