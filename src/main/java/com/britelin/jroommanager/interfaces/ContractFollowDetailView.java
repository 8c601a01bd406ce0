/*
 * Receives ContractFollowDetailData, and a separate no-argument method, operateOrderSuc, carries
 * no data.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ContractFollowDetailData;

public interface ContractFollowDetailView extends BaseView {

    void getContractFollowDetailSuc(ContractFollowDetailData data);
    void operateOrderSuc();
}
