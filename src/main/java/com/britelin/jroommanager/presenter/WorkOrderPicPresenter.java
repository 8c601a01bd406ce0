/*
 * Presenter for a WorkOrderPicView whose onStart sets nothing up and which makes no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.WorkOrderPicView;

public class WorkOrderPicPresenter extends BasePresenter<WorkOrderPicView> {

    @Override
    public void onStart() {
    }
}
