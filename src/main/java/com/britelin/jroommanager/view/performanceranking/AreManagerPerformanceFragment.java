package com.britelin.jroommanager.view.performanceranking;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.AreManagerPerformanceView;
import com.britelin.jroommanager.presenter.AreManagerPerformancePresenter;
import com.corelibs.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Ranking screen of bucket 0: two RankingFragment pages, type 0 and type 1, titled by
 * Constants.rankingTabs (收房排行, 出房排行). Each page loads when it first becomes visible.
 */
public class AreManagerPerformanceFragment extends BaseFragment<AreManagerPerformanceView, AreManagerPerformancePresenter> implements AreManagerPerformanceView {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_are_manager_performance;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    /** The base class calls init before the view is returned, so the views are set up here. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return RankingFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return Constants.rankingTabs.length;
            }
        });
        ((SlidingTabLayout) view.findViewById(R.id.tab_layout)).setViewPager(viewPager, Constants.rankingTabs);
    }

    @Override
    protected AreManagerPerformancePresenter createPresenter() {
        return new AreManagerPerformancePresenter();
    }
}
