/*
 * Presenter typed to AddConfigurationsView; its onStart is empty and it sends no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.AddConfigurationsView;

public class AddConfigurationsPresenter extends BasePresenter<AddConfigurationsView> {
    @Override
    public void onStart() {

    }
}
