/*
 * Presenter for the house approval view. Its onStart is empty, and it holds no api and sends no
 * requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.HouseApprovalView;

public class HouseApprovalPresenter extends BasePresenter<HouseApprovalView> {

    @Override
    public void onStart() {

    }
}
