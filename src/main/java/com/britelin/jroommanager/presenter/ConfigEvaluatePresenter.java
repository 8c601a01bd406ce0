/*
 * Presenter for ConfigEvaluateView with an empty onStart; it keeps no state and sends no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.ConfigEvaluateView;

public class ConfigEvaluatePresenter extends BasePresenter<ConfigEvaluateView> {
    @Override
    public void onStart() {

    }
}
