/*
 * Presenter typed to AreManagerPerformanceView; onStart obtains a RankingApi client and keeps it
 * in the api field.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.AreManagerPerformanceView;
import com.britelin.jroommanager.moudle.api.RankingApi;

public class AreManagerPerformancePresenter extends BasePresenter<AreManagerPerformanceView> {

    private RankingApi api;

    @Override
    public void onStart() {
        api = getApi(RankingApi.class);
    }


    public void getRankingArea() {
    }
}
