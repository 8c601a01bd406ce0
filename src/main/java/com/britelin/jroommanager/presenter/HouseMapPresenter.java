/*
 * Presenter for the house map view. Its onStart is empty, and it makes no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.HouseMapView;

public class HouseMapPresenter extends BasePresenter<HouseMapView> {
    @Override
    public void onStart() {

    }
}
