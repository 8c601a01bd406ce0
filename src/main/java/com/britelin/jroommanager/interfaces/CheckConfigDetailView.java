/*
 * A view contract with one callback that receives a list of RentDeliveryConfigsBean entries nested
 * in DoDisorderPropertyBean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;

import java.util.List;

public interface CheckConfigDetailView extends BaseView {
    void getConfigInfoSuc(List<DoDisorderPropertyBean.RentDeliveryConfigsBean> data);
}
