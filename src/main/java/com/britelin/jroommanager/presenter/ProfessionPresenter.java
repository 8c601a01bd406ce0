/*
 * Presenter bound to ProfessionView with an empty onStart; it holds no state and makes no
 * requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.ProfessionView;

/**
 * 职业
 */
public class ProfessionPresenter extends BasePresenter<ProfessionView> {

    @Override
    public void onStart() {

    }


}
