/*
 * A view contract whose one callback receives a list of RentDeliveryLifesBean entries from
 * NewPropertyInfoBean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;

import java.util.List;

public interface CheckLifeDetailView extends BaseView {
    void getDeliveryLifeInfoSuc(List<NewPropertyInfoBean.RentDeliveryLifesBean> data);
}
