/*
 * Presenter for the audited model house view; onStart is empty and nothing is requested.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.MyAuditeModelHouseView;

public class MyAuditeModelHousePresenter extends BasePresenter<MyAuditeModelHouseView> {
    @Override
    public void onStart() {

    }
}
