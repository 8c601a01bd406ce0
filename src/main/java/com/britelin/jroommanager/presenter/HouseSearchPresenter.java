/*
 * Presenter for the house search view. Its onStart is empty, and it makes no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.HouseSearchView;

public class HouseSearchPresenter extends BasePresenter<HouseSearchView> {
    @Override
    public void onStart() {

    }
}
