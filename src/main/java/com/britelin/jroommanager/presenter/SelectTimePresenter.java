/*
 * Presenter for SelectTimeView whose onStart is empty, so it sends no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.SelectTimeView;

public class SelectTimePresenter extends BasePresenter<SelectTimeView> {

    @Override
    public void onStart() {

    }
}
