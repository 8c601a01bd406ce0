/*
 * Attaches a NewAppointSearchView to the base presenter; it sends no requests, and onStart does no
 * work.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.NewAppointSearchView;

public class NewAppointSearchPresenter extends BasePresenter<NewAppointSearchView> {

    @Override
    public void onStart() {

    }
}
