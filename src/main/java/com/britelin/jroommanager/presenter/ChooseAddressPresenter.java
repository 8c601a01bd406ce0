/*
 * Binds to its view type but makes no requests; onStart does nothing.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.ChooseAddressView;

public class ChooseAddressPresenter extends BasePresenter<ChooseAddressView> {

    @Override
    public void onStart() {

    }
}
