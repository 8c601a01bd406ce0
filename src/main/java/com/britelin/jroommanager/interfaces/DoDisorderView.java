/*
 * Receives a PaymentBean and a DoDisorderPropertyBean, each through its own method, and both
 * methods are declared identically in other views of this package.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.moudle.bean.PaymentBean;

public interface DoDisorderView extends BaseView{

    void getPaymentSuc(PaymentBean data);
    void getDisorderInfoSuc(DoDisorderPropertyBean data);

}
