/*
 * Single callback that delivers a RentContractData object to the implementer.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.RentContractData;

public interface NewRenewContractListView extends BaseView {

    void getRenewContractSuc(RentContractData data);
}
