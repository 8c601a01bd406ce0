/*
 * Presenter for ScanCodeView whose onStart is empty, so it sends no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.ScanCodeView;

public class ScanCodePresenter extends BasePresenter<ScanCodeView> {
    @Override
    public void onStart() {

    }
}
