/*
 * Extends the paging presenter base yet makes no requests; onStart does nothing.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.pagination.presenter.PagePresenter;
import com.britelin.jroommanager.interfaces.CleanKeeperOrderView;

public class CleanKeeperOrderPresenter extends PagePresenter<CleanKeeperOrderView> {
    @Override
    public void onStart() {

    }
}
