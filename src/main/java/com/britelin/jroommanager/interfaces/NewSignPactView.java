/*
 * Two callbacks: getNewRenewContractSuc delivers a NewRenewContractBean, and getRentContractSuc
 * delivers a RentContractData.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.NewRenewContractBean;
import com.britelin.jroommanager.moudle.bean.RentContractData;

public interface NewSignPactView extends BaseView {

    void getNewRenewContractSuc(NewRenewContractBean data);
    void getRentContractSuc(RentContractData data);
}
