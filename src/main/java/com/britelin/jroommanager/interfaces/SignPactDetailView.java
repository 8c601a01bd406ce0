/*
 * View contract receiving a RentContractDetailData result and, separately, a UserBean through
 * getCotenantSuc.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.corelibs.base.UserBean;
import com.britelin.jroommanager.moudle.bean.RentContractDetailData;

/**
 * 续签续租
 */
public interface SignPactDetailView extends BaseView {
    void getRentContractDetailSuc(RentContractDetailData data);
    void getCotenantSuc(UserBean data);
}
