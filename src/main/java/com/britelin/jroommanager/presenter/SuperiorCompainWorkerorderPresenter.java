/*
 * Presenter bound to SuperiorCompainWorkerorderView; its onStart is empty, so it sends no
 * requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.SuperiorCompainWorkerorderView;

public class SuperiorCompainWorkerorderPresenter extends BasePresenter<SuperiorCompainWorkerorderView> {

    @Override
    public void onStart() {

    }
}
