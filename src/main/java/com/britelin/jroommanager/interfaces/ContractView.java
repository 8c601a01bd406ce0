/*
 * Receives a list of the nested RenewContractData.RenewContractBean type rather than the enclosing
 * RenewContractData.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.RenewContractData;

import java.util.List;

public interface ContractView extends BaseView{

     void getRenewContractSuc(List<RenewContractData.RenewContractBean> dataList);

}
