/*
 * Hosts the main bottom-tab screen. init builds the tabs from Constants.mainTabs and shows tab 0;
 * each selection goes through showTab. showTab hides the fragment at current and adds or shows the
 * chosen one under the tag "tab" plus its index. After the activity is recreated, init swaps in
 * the fragments the FragmentManager restored under those tags before the first showTab. That keeps
 * one instance per tab.
 */
package com.britelin.jroommanager.view.activity.enter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.bean.TabEntity;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.MainActivityView;
import com.britelin.jroommanager.presenter.MainActivityPresenter;
import com.britelin.jroommanager.view.fragment.HomeFragment;
import com.britelin.jroommanager.view.fragment.MineFragment;
import com.britelin.jroommanager.view.fragment.ProfessionsFragment;
import com.britelin.jroommanager.view.performanceranking.PerformanceRankingFragment;
import com.corelibs.base.BaseActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Home screen: the bottom tabs of Constants.mainTabs, each showing one fragment in fl_main.
 * A tab's fragment is added the first time it is chosen and then only shown or hidden, so it keeps
 * its state and event subscriptions.
 */
public class MainActivity extends BaseActivity<MainActivityView, MainActivityPresenter> implements MainActivityView {
    /**
     * Index i must match tab position i in Constants.mainTabs. Arrays.asList gives a fixed-size
     * list, but set still works, which the restore step uses to replace entries.
     */
    private final List<Fragment> fragments = Arrays.asList(new HomeFragment(), new ProfessionsFragment(),
            new PerformanceRankingFragment(), new MineFragment());
    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        CommonTabLayout tabLayout = (CommonTabLayout) findViewById(R.id.tab_layout);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : Constants.mainTabs) tabs.add(new TabEntity(title));
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // After recreation the FragmentManager re-attaches the old fragments by tag, while this
        // list holds new, never-added instances. Without the swap, showTab would add a second copy
        // on top of the restored one. Restored fragments are hidden because current starts again
        // at -1 and showTab(0) only shows tab 0.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (restored != null) {
                    fragments.set(i, restored);
                    transaction.hide(restored);
                }
            }
            transaction.commitNowAllowingStateLoss();
        }
        showTab(0);
    }

    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // For example, going from tab 0 to tab 2 for the first time hides fragment 0 and adds
        // fragment 2 as "tab2". Going back to tab 0 hides 2 and shows 0 without re-adding it.
        if (current >= 0) transaction.hide(fragments.get(current));
        Fragment fragment = fragments.get(position);
        if (fragment.isAdded()) transaction.show(fragment);
        else transaction.add(R.id.fl_main, fragment, "tab" + position);
        // Done at once, so that a quick second tap already sees the fragment as added.
        transaction.commitNowAllowingStateLoss();
        // current is updated only after the commit, so the next call hides the fragment that is
        // really on screen.
        current = position;
    }

    @Override
    protected MainActivityPresenter createPresenter() {
        return new MainActivityPresenter();
    }
}
