/*
 * Hosts a two-tab screen, titled for tail-house pricing, whose pages are BackHouseCheckFragment
 * and MyAuditeModelHouseFragment in a ViewPager linked to a SlidingTabLayout. A caller builds the
 * intent with getLaunchIntent to choose the starting tab. init then reads that tab, sizes a spacer
 * view to the status bar height, and builds the pager adapter from the fragments list. Finally it
 * links the tab strip and selects the requested tab. The page-change callbacks are registered but
 * empty, and the return icon only finishes the activity.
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
import com.britelin.jroommanager.interfaces.BackHouseCheckView1;
import com.britelin.jroommanager.presenter.BackHouseCheckPresenter1;
import com.britelin.jroommanager.view.fragment.BackHouseCheckFragment;
import com.britelin.jroommanager.view.fragment.MyAuditeModelHouseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 尾房核价
 */
public class BackHouseCheckActivity extends BaseActivity<BackHouseCheckView1, BackHouseCheckPresenter1> implements BackHouseCheckView1, ViewPager.OnPageChangeListener {

    /**
     * Intent extra key shared by getLaunchIntent, which writes it, and init, which reads it.
     */
    private static final String CURRENT_TAB = "current_tab";
    @Bind(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.view)
    View view;
    /**
     * The fragments are created once, with the activity instance, and the adapter hands back these
     * same objects. Their order must match the titles in Constants.priceCheckTabs: position 0 is
     * BackHouseCheckFragment and position 1 is MyAuditeModelHouseFragment.
     */
    private List<BaseFragment> fragments = new ArrayList<BaseFragment>() {
        {
            add(new BackHouseCheckFragment());
            add(new MyAuditeModelHouseFragment());
        }
    };
    private TabViewPagerAdapter<BaseFragment> adapter;

    /**
     * Index of the tab to show first. It defaults to 0 and is replaced in init by the intent
     * value.
     */
    private int currentTab = 0;

    /**
     * Example: getLaunchIntent(ctx, 1) makes init select position 1, so the screen opens on
     * MyAuditeModelHouseFragment.
     */
    public static Intent getLaunchIntent(Context mContext, int currentTab) {
        Intent intent = new Intent(mContext, BackHouseCheckActivity.class);
        intent.putExtra(CURRENT_TAB, currentTab);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_check;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra yields 0, the first tab.
        currentTab = getIntent().getIntExtra(CURRENT_TAB, 0);

        // The spacer view takes exactly the status bar height returned by initStatusBar, so the
        // content below it starts under the status bar rather than behind it.
        int statusBarHeight = DisplayUtil.initStatusBar(this);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusBarHeight;
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        //设置为亮色模式
        DisplayUtil.setStatusBarLightMode(mContext, true);

        // getFragment indexes the fragments list directly, so the pager must never ask for a
        // position beyond its two entries.
        adapter = new TabViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), Constants.priceCheckTabs) {
            @Override
            protected BaseFragment getFragment(int pos) {
                return fragments.get(pos);
            }
        };

        viewPager.setAdapter(adapter);
        // The tab strip gets the same title array as the adapter, so the tab labels and the pager
        // pages line up one to one.
        tabLayout.setViewPager(viewPager, Constants.priceCheckTabs);
        viewPager.addOnPageChangeListener(this);
        // This runs after setViewPager, so the selection also moves the pager to currentTab.
        tabLayout.setCurrentTab(currentTab);
    }

    @Override
    protected BackHouseCheckPresenter1 createPresenter() {
        return new BackHouseCheckPresenter1();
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


    /**
     * Finishing the activity returns to whatever screen started it.
     */
    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }
}
