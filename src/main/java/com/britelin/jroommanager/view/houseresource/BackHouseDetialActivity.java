/*
 * Shows one return-house order's details in three tabbed pages. init reads four order strings from
 * the launching Intent, and initData packs them into one Bundle handed to three fragments. The
 * fragment list and Constants.backHouseTabs then feed the pager adapter and the sliding tab strip,
 * in that order.
 */
package com.britelin.jroommanager.view.houseresource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.corelibs.base.BaseActivity;
import com.corelibs.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.BackHouseDetialPagerAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.BackHouseDetialView;
import com.britelin.jroommanager.presenter.BackHouseDetialPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 退房订单详情
 */
public class BackHouseDetialActivity extends BaseActivity<BackHouseDetialView, BackHouseDetialPresenter> implements BackHouseDetialView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tab_layout) SlidingTabLayout tabLayout;
    @Bind(R.id.view_pager) ViewPager       viewPager;
    /**
     * Order fields are filled from Intent extras in init; each stays null when its extra or the
     * Intent is missing, and the nulls are passed on to the fragments unchanged.
     */
    private String orderNumber;
    private String orderStateName;
    private String houseAddress;
    private String orderState;
    /**
     * Filled only by initData, in the order manager page, status page, other page; this is the
     * list order handed to the pager adapter.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_backhouse_detial;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("订单详情");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        Intent intent = getIntent();
        if (intent!=null){
            orderNumber=intent.getStringExtra("orderNumber");
            orderStateName=intent.getStringExtra("orderStateName");
            houseAddress=intent.getStringExtra("houseAddress");
            orderState=intent.getStringExtra("orderState");
        }
        // initData must run before the adapter is built, so the list holds all three fragments
        // when the pager receives it.
        initData();
        viewPager.setAdapter(new BackHouseDetialPagerAdapter(getSupportFragmentManager(), fragments, Constants.backHouseTabs));
        // The tab strip is attached after the pager has its adapter, and takes the same title
        // array.
        tabLayout.setViewPager(viewPager, Constants.backHouseTabs);
    }

    private void initData() {
        // One Bundle object is set as arguments on all three fragments, each reading the same four
        // keys that init read from the Intent.
        Bundle bundle = new Bundle();
        bundle.putString("orderNumber",orderNumber);
        bundle.putString("orderStateName",orderStateName);
        bundle.putString("houseAddress",houseAddress);
        bundle.putString("orderState",orderState);
        BackHouseOrderManagerFragment backHouseOrderManagerFragment = new BackHouseOrderManagerFragment();
        backHouseOrderManagerFragment.setArguments(bundle);
        BackHouseOrderStatusFragment backHouseOrderStatusFragment = new BackHouseOrderStatusFragment();
        backHouseOrderStatusFragment.setArguments(bundle);
        BackHouseOrderOtherFragment backHouseOrderOtherFragment = new BackHouseOrderOtherFragment();
        backHouseOrderOtherFragment.setArguments(bundle);
        fragments.add(backHouseOrderManagerFragment);
        fragments.add(backHouseOrderStatusFragment);
        fragments.add(backHouseOrderOtherFragment);
    }

    @Override
    protected BackHouseDetialPresenter createPresenter() {
        return new BackHouseDetialPresenter();
    }
}
