/*
 * View contract that receives a RentContractData result and a no-argument notice that closing a
 * contract succeeded.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.RentContractData;

/**
 * 延签 interface
 */
public interface RenewContractView extends BaseView {
    void getRenewContractSuc(RentContractData data);

    void closeContractSuc();
}
