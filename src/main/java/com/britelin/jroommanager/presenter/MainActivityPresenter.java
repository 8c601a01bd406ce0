/*
 * Presenter for MainActivityView. Its onStart is empty, and it makes no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.MainActivityView;

public class MainActivityPresenter extends BasePresenter<MainActivityView> {
    @Override
    public void onStart() {


    }
}
