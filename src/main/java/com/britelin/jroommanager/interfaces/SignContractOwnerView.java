/*
 * View contract with a single no-argument notice that signing succeeded.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

/**
 * 房东签约
 */
public interface SignContractOwnerView extends BaseView{
    void signContractSuc();

}
