/*
 * Shows price checking as tabs over a ViewPager, with one PriceCheckFragment per title in
 * Constants.priceCheckTabs, opening on the tab named in the launch intent. It uses the same layout
 * as the acceptance screen and sets up its status-bar spacer the same way. onPageSelected moves
 * the tab strip to each page the pager lands on; the other page callbacks and getDataSuc do
 * nothing.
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
import com.corelibs.utils.DisplayUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.TabViewPagerAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.PriceCheckView;
import com.britelin.jroommanager.moudle.bean.OrderData;
import com.britelin.jroommanager.presenter.PriceCheckPresenter;
import com.britelin.jroommanager.view.fragment.PriceCheckFragment;

/**
 * 核价
 */
public class PriceCheckActivity extends BaseActivity<PriceCheckView, PriceCheckPresenter> implements PriceCheckView, ViewPager.OnPageChangeListener {


    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.view)
    View mView;

    /**
     * The key here is "pos", unlike the acceptance screen's key, so the intent should come from
     * this class's getLaunchIntent.
     */
    private static final String TAB_POS = "pos";
    private int pos;

    /**
     * pos is a zero-based index into Constants.priceCheckTabs.
     */
    public static Intent getLaunchIntent(Context mContext, int pos) {
        Intent intent = new Intent(mContext, PriceCheckActivity.class);
        intent.putExtra(TAB_POS, pos);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_check;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Defaults to tab 0 when the extra is missing.
        pos = getIntent().getIntExtra(TAB_POS, 0);
        // Sets the spacer's height to the status bar height and paints it white. Light mode gives
        // dark icons so they stay visible on white.
        int statusBarHeight = DisplayUtil.initStatusBar(this);
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mView.setLayoutParams(layoutParams);
        mView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        DisplayUtil.setStatusBarLightMode(mContext, true);

        // Each page position gets a new PriceCheckFragment built from that position. The adapter
        // is held only by the pager.
        TabViewPagerAdapter<PriceCheckFragment> adapter = new TabViewPagerAdapter<PriceCheckFragment>(getSupportFragmentManager(), Constants.priceCheckTabs) {
            @Override
            protected PriceCheckFragment getFragment(int pos) {
                return PriceCheckFragment.newInstance(pos);
            }
        };
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager, Constants.priceCheckTabs);
        mViewPager.addOnPageChangeListener(this);

        // Called after the pager is linked, so the requested tab and its page are selected
        // together.
        mTabLayout.setCurrentTab(pos);

    }

    @Override
    protected PriceCheckPresenter createPresenter() {
        return new PriceCheckPresenter();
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
        // Keeps the highlighted tab in step with the page; for example, swiping to page 1
        // highlights tab 1.
        mTabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void getDataSuc(OrderData data) {

    }
}
