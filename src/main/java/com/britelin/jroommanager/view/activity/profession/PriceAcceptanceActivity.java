/*
 * Shows price acceptance as tabs over a ViewPager, opening on the tab given in the launch intent.
 * getLaunchIntent stores the tab index, and init reads it back. init also sizes a spacer view to
 * the status bar height and builds one PriceAcceptanceFragment per title in
 * Constants.priceAcceptanceTabs. The tab strip is linked to the pager so swiping and tapping
 * select the same page. The page-change and presenter callbacks do nothing here.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.base.BaseFragment;
import com.corelibs.utils.DisplayUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.TabViewPagerAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.PriceAcceptanceView;
import com.britelin.jroommanager.moudle.bean.ApproveBean;
import com.britelin.jroommanager.presenter.PriceAcceptancePresenter;
import com.britelin.jroommanager.view.fragment.HouseApprovalFragment;
import com.britelin.jroommanager.view.fragment.PriceAcceptanceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 验价受理
 */
public class PriceAcceptanceActivity extends BaseActivity<PriceAcceptanceView, PriceAcceptancePresenter> implements PriceAcceptanceView, ViewPager.OnPageChangeListener {

    @Bind(R.id.view)
    View mView;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;


    private TabViewPagerAdapter<PriceAcceptanceFragment> adapter;
    /**
     * Extra key used by both getLaunchIntent and init, so callers should build the intent through
     * getLaunchIntent.
     */
    private static final String TAB_POS = "tab_pos";
    private int pos;

    /**
     * pos is the tab to open, counted from 0 in the order of Constants.priceAcceptanceTabs.
     */
    public static Intent getLaunchIntent(Context mContext, int pos) {
        Intent intent = new Intent(mContext, PriceAcceptanceActivity.class);
        intent.putExtra(TAB_POS, pos);
        return intent;
    }
    private List<BaseFragment> fragments=new ArrayList<BaseFragment>(){{
        add(new PriceAcceptanceFragment());
        add(new HouseApprovalFragment());
    }};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_check;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without the extra, the first tab, index 0, is shown.
        pos = getIntent().getIntExtra(TAB_POS, 0);
        // The spacer takes the place of the status bar: its height is set to the value
        // initStatusBar returns and it is painted white. Light mode gives dark status-bar icons
        // that stay visible on the white background.
        int statusBarHeight = DisplayUtil.initStatusBar(this);
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mView.setLayoutParams(layoutParams);
        mView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        DisplayUtil.setStatusBarLightMode(mContext, true);
        // Each page position gets a new PriceAcceptanceFragment built from that position.
        adapter = new TabViewPagerAdapter<PriceAcceptanceFragment>(getSupportFragmentManager(), Constants.priceAcceptanceTabs) {
            @Override
            protected PriceAcceptanceFragment getFragment(int pos) {
                return PriceAcceptanceFragment.newInstance(pos);
            }
        };

        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager, Constants.priceAcceptanceTabs);
        mViewPager.addOnPageChangeListener(this);
        // Called after the pager is linked, so selecting the tab also moves the pager to the
        // matching page.
        mTabLayout.setCurrentTab(pos);
    }

    @Override
    protected PriceAcceptancePresenter createPresenter() {
        return new PriceAcceptancePresenter();
    }

    /**
     * The back icon, wired by the ViewBinder, closes this screen.
     */
    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void getDataSuc(List<ApproveBean> data) {

    }
}
