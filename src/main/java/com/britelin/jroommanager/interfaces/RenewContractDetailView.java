/*
 * Three callbacks: closeContractSuc carries no payload, getRenewContractDetailSuc delivers a
 * ContractBean, and getCotenantSuc delivers a corelibs UserBean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.corelibs.base.UserBean;
import com.britelin.jroommanager.moudle.bean.ContractBean;

public interface RenewContractDetailView extends BaseView {

    void closeContractSuc();
    void getRenewContractDetailSuc(ContractBean data);

    void getCotenantSuc(UserBean data);
}
