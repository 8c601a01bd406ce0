/*
 * Presenter typed to AcceptanceCheckView; its onStart is empty, so it sets up nothing and sends no
 * requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.AcceptanceCheckView;

/**
 * describe 验收审批
 */
public class AcceptanceCheckPresenter extends BasePresenter<AcceptanceCheckView>{
    @Override
    public void onStart() {

    }
}
