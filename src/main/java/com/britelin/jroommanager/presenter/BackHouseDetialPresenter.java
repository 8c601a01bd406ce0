/*
 * Binds to BackHouseDetialView but holds no state and makes no requests, and its onStart does
 * nothing.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.BackHouseDetialView;

public class BackHouseDetialPresenter extends BasePresenter<BackHouseDetialView> {
    @Override
    public void onStart() {

    }
}
