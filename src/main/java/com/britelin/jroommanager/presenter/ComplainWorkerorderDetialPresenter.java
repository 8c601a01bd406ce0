/*
 * Presenter for ComplainWorkerorderDetialView whose onStart is empty; it holds no state and makes
 * no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.ComplainWorkerorderDetialView;

public class ComplainWorkerorderDetialPresenter extends BasePresenter<ComplainWorkerorderDetialView> {
    @Override
    public void onStart() {

    }
}
