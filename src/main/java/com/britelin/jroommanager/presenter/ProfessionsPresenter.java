/*
 * Presenter bound to ProfessionsView with an empty onStart; it holds no state and makes no
 * requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.ProfessionsView;

/**
 * 职业
 */
public class ProfessionsPresenter extends BasePresenter<ProfessionsView> {

    @Override
    public void onStart() {

    }


}
