/*
 * Presenter typed to AccountActivityView; its onStart is empty, so it sets up nothing and sends no
 * requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.AccountActivityView;

/**
 * describe 账单明细
 */
public class AccountActivityPresenter extends BasePresenter<AccountActivityView>{
    @Override
    public void onStart() {

    }
}
