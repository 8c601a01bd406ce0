/*
 * Presenter bound to SaleRoomFormsView; its onStart is empty, so it sends no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.SaleRoomFormsView;

public class SaleRoomFormsPresenter extends BasePresenter<SaleRoomFormsView> {

    @Override
    public void onStart() {

    }
}
