/*
 * Receives a PaymentBean, has a no-data deleteSuc, and takes BaseData<PicUrlBean> through
 * onUploadNext, the same signature that ExplorePhotoView, LivingCostView and CleanReworkView use.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.PaymentBean;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;

public interface DisorderInfoView extends BaseView {

    void getPaymentSuc(PaymentBean data);
    void deleteSuc();
    void onUploadNext(BaseData<PicUrlBean> data);
}
