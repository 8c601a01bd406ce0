/*
 * Shows one work order's details as two swipeable pages under a sliding tab strip, with a back
 * button and title in the navigation bar. init reads the order id from the launching intent and
 * builds both page fragments with that id as their argument. It then hands them to a pager adapter
 * by position, and only after that links the tab strip to the pager.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.corelibs.base.BaseActivity;
import com.corelibs.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.TabViewPagerAdapter;
import com.britelin.jroommanager.interfaces.CleanKeeperOrderDetialView;
import com.britelin.jroommanager.presenter.CleanKeeperOrderDetialPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class CleanKeeperOrderDetialActivity extends BaseActivity<CleanKeeperOrderDetialView, CleanKeeperOrderDetialPresenter> implements CleanKeeperOrderDetialView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tab)
    SlidingTabLayout tab;
    @Bind(R.id.vp_order)
    ViewPager vpOrder;
    /**
     * Titles are matched to pages by index, so their order must follow the order in which
     * initFragments adds the fragments.
     */
    String[] titles = {"工单信息", "跟进记录"};
    List<BaseFragment> fragments;
    private CleanInfoFragment cleanInfoFragment;
    private CleanStepFragment cleanStepFragment;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_detial;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("工单详情");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);

        Intent intent = getIntent();
        // With no intent, or no "id" extra, id stays null and both fragments receive a null id.
        if (intent != null) {
            id = intent.getStringExtra("id");
        }

        // Must run after id is read, because the bundle stores id's value at this moment.
        initFragments();

        vpOrder.setAdapter(new TabViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), titles) {
            @Override
            protected BaseFragment getFragment(int pos) {
                return fragments.get(pos);
            }
        });

        // Attached last because the tab strip builds its tabs from the pager's adapter, which has
        // to be set first.
        tab.setViewPager(vpOrder);

    }

    private void initFragments() {
        fragments = new ArrayList<>();
        cleanInfoFragment = new CleanInfoFragment();
        cleanStepFragment = new CleanStepFragment();
        // One Bundle object is given to both fragments, so they share the same arguments.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        cleanInfoFragment.setArguments(bundle);
        cleanStepFragment.setArguments(bundle);
        fragments.add(cleanInfoFragment);
        fragments.add(cleanStepFragment);
    }

    @Override
    protected CleanKeeperOrderDetialPresenter createPresenter() {
        return new CleanKeeperOrderDetialPresenter();
    }
}
