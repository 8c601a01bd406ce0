/*
 * Presenter bound to SelectWorkerView; its onStart is empty, so it sends no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.SelectWorkerView;

public class SelectWorkerPresenter extends BasePresenter<SelectWorkerView> {

    @Override
    public void onStart() {

    }
}
