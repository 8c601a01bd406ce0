/*
 * Presenter bound to SuperiorRentworkerView whose onStart is empty, so it sends no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.SuperiorRentworkerView;

public class SuperiorRentworkerPresenter extends BasePresenter<SuperiorRentworkerView> {

    @Override
    public void onStart() {

    }
}
