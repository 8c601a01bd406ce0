/*
 * View contract receiving a NewDisorderContractBean result, plus a boxed Boolean unpaid flag that
 * can therefore be null.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.NewDisorderContractBean;

/**
 * 合同列表接口
 */
public interface newDisorderContractListView extends BaseView {

    void getNewDisorderContractSuc(NewDisorderContractBean data);
    void getisUnpay(Boolean isUnpay);
}
