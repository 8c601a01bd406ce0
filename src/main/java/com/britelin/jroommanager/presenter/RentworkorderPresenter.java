/*
 * Presenter bound to RentworkorderView whose onStart does nothing, so it sends no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.RentworkorderView;

public class RentworkorderPresenter extends BasePresenter<RentworkorderView> {

    @Override
    public void onStart() {

    }
}
