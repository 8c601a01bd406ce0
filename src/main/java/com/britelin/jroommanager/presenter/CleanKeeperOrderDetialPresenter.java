/*
 * Binds to its detail view but makes no requests; onStart does nothing.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.CleanKeeperOrderDetialView;

public class CleanKeeperOrderDetialPresenter extends BasePresenter<CleanKeeperOrderDetialView> {
    @Override
    public void onStart() {

    }
}
