/*
 * Single callback, getDataSuc, that delivers a list of ApproveBean items to the implementer.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ApproveBean;

import java.util.List;

public interface PriceAcceptanceView extends BaseView {


    public void getDataSuc(List<ApproveBean> data);
}
