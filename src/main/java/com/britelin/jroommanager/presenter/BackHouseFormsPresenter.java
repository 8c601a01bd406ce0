/*
 * Binds to BackHouseFormsView but holds no state and makes no requests, and its onStart does
 * nothing.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.BackHouseFormsView;

public class BackHouseFormsPresenter extends BasePresenter<BackHouseFormsView> {


    @Override
    public void onStart() {

    }
}
