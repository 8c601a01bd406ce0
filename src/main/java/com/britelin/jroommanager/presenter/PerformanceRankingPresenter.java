/*
 * Presenter with an empty onStart and no other members; it sends no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.PerformanceRankingView;

public class PerformanceRankingPresenter extends BasePresenter<PerformanceRankingView> {
    @Override
    public void onStart() {

    }
}
