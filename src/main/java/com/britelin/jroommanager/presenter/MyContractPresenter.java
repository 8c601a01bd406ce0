/*
 * Binds a MyContractView to the base presenter without sending any requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.MyContractView;

public class MyContractPresenter extends BasePresenter<MyContractView> {
    @Override
    public void onStart() {

    }
}
