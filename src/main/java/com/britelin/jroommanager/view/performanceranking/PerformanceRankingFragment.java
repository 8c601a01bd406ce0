/*
 * Chooses which performance ranking screen to show from the bucket id held by App. Bucket 0 places
 * AreManagerPerformanceFragment in fl_content, and bucket 1 places
 * CommonManagerPerformanceFragment. Any other value leaves the container as the layout has it.
 * Both fragments are created without arguments, so they start from their own default type and
 * onlyArea.
 */
package com.britelin.jroommanager.view.performanceranking;

import android.os.Bundle;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.PerformanceRankingView;
import com.britelin.jroommanager.presenter.PerformanceRankingPresenter;

public class PerformanceRankingFragment extends BaseFragment<PerformanceRankingView, PerformanceRankingPresenter> implements PerformanceRankingView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance_ranking;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // bucket 0: area manager view, bucket 1: common manager view
        if (App.getBucketId() == 0) {
            App.showFragment(R.id.fl_content, new AreManagerPerformanceFragment(),getActivity());
        } else if (App.getBucketId() == 1) {
            App.showFragment(R.id.fl_content, new CommonManagerPerformanceFragment(),getActivity());
        }
    }

    @Override
    protected PerformanceRankingPresenter createPresenter() {
        return new PerformanceRankingPresenter();
    }
}
