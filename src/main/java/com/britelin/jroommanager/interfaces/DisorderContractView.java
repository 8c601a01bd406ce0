/*
 * Receives a DisorderContractListBean and five further results as BaseData; only checkResult
 * carries a typed CheckBean payload, matching DisorderApplyDetailView's method of the same name.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CheckBean;
import com.britelin.jroommanager.moudle.bean.DisorderContractListBean;

public interface DisorderContractView extends BaseView {

    void getRentContractSuc(DisorderContractListBean bean);
    void contractToApprovalSuc(BaseData data);
    void checkToApprovalSuc(BaseData data);
    void confirmSuc(BaseData data);
    void houseKeepSubmitSuc(BaseData data);
    void checkResult(BaseData<CheckBean> data);

}
