/*
 * Presenter for MainView with an empty onStart and no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.MainView;

public class MainPresenter extends BasePresenter<MainView> {
    @Override
    public void onStart() {


    }
}
