/*
 * Binds to AssignManagerView but holds no state and makes no requests, and its onStart does
 * nothing.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.AssignManagerView;

public class AssignManagerPresenter extends BasePresenter<AssignManagerView> {


    @Override
    public void onStart() {

    }
}
