/*
 * Binds a MyHouseResourceView to the base presenter; neither onStart nor getHouseRourceList sends
 * a request.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.MyHouseResourceView;

public class MyHouseResourcePresenter extends BasePresenter<MyHouseResourceView> {
    @Override
    public void onStart() {
    }

    public void getHouseRourceList() {
    }
}
