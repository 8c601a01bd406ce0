/*
 * Presenter bound to SuperiorMaintainOrderView whose onStart is empty, so it sends no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.SuperiorMaintainOrderView;

public class SuperiorMPresenter extends BasePresenter<SuperiorMaintainOrderView> {

    @Override
    public void onStart() {

    }
}
