/*
 * Shows complaint work orders as two swipeable tabs. init reads the starting-tab extra, sizes a
 * status-bar spacer and fills the fragment list. It gives that list to a RentWorkeroderAdapter on
 * the ViewPager and links the SlidingTabLayout to the pager with the titles in
 * Constants.superiorCompainWorkerOrderTabs. It uses the same layout resource as
 * SuperiorMaintainOrderActivity, and the back icon finishes the screen.
 */
package com.britelin.jroommanager.view.workorder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.RentWorkeroderAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.SuperiorCompainWorkerorderView;
import com.britelin.jroommanager.presenter.SuperiorCompainWorkerorderPresenter;

import java.util.ArrayList;
import java.util.List;

public class SuperiorCompainWorkerorderActivity extends BaseActivity<SuperiorCompainWorkerorderView, SuperiorCompainWorkerorderPresenter> implements SuperiorCompainWorkerorderView {
    /**
     * Page order here is tab order; the list is filled once in init before the adapter receives
     * it.
     */
    List<Fragment> fragments = new ArrayList<>();//fragment列表
    private static final String CURRENT_TAB = "current_tab";//标识当前订单的tab
    @Bind(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.titlebar)
    View titlebar;
    @Bind(R.id.vp_workerorder)
    ViewPager vpWorkerorder;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    /**
     * 开始的tab
     */
    public int currentTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_superior_maintain_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Stores the int extra under CURRENT_TAB; an intent without it gives 0.
        currentTab = getIntent().getIntExtra(CURRENT_TAB,0);
        // The status-bar height becomes the spacer's height, so the tabs start just below the
        // status bar; the spacer is painted white and light status-bar mode is requested to match
        // it.
        int statusBarHeight = DisplayUtil.initStatusBar(this);
        ViewGroup.LayoutParams layoutParams = titlebar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        titlebar.setLayoutParams(layoutParams);
        titlebar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        DisplayUtil.setStatusBarLightMode(mContext,true);

        initFrament();
        vpWorkerorder.setAdapter(new RentWorkeroderAdapter(getSupportFragmentManager(),fragments));
        tabLayout.setViewPager(vpWorkerorder, Constants.superiorCompainWorkerOrderTabs);
    }
    /*
     * 初始化fragment数据
     * */
    private void initFrament() {
        // The first page is given isMyPartner=true while the second gets no arguments, so the two
        // tabs hold the same fragment type and differ only by that flag.
        ComplainWorkerorderFragment complainWorkerorderFragment = new ComplainWorkerorderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMyPartner", true);
        complainWorkerorderFragment.setArguments(bundle);
        fragments.add(complainWorkerorderFragment);
        fragments.add(new ComplainWorkerorderFragment());
    }



    @OnClick({R.id.iv_back})
    public void onClick(View view ) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected SuperiorCompainWorkerorderPresenter createPresenter() {
        return new SuperiorCompainWorkerorderPresenter();
    }
}
