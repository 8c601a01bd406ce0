/*
 * Binds to its view type but makes no requests; onStart does nothing.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.CheckPropertyDetailView;

public class CheckPropertyDetailPresenter extends BasePresenter<CheckPropertyDetailView> {

    @Override
    public void onStart() {

    }
}
