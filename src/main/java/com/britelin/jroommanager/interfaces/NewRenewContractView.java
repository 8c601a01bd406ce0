/*
 * Three callbacks: one delivers a ContractBean, one a RenewPriceBean, and saveRenewContractSuc is
 * a signal without payload.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ContractBean;
import com.britelin.jroommanager.moudle.bean.RenewPriceBean;

public interface NewRenewContractView extends BaseView {


    void getRenewContractDetailSuc(ContractBean data);
    void getRenewPriceSuc(RenewPriceBean data);
    void saveRenewContractSuc();
}
