/*
 * Shows maintenance work orders as two swipeable tabs with an add action. init reads the
 * starting-tab extra, sizes a white status-bar spacer and reveals the add button. It then fills
 * the fragment list, hands it to a RentWorkeroderAdapter on the ViewPager and links the
 * SlidingTabLayout with the titles in Constants.superiorMaitainWorkerOrderTabs. onClick finishes
 * the screen for the back icon and opens OrderSearchActivity for the add button.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.RentWorkeroderAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.SuperiorMaintainOrderView;
import com.britelin.jroommanager.presenter.SuperiorMPresenter;

import java.util.ArrayList;
import java.util.List;

public class SuperiorMaintainOrderActivity extends BaseActivity<SuperiorMaintainOrderView, SuperiorMPresenter> implements SuperiorMaintainOrderView {
    List<Fragment> fragments = new ArrayList<>();//fragment列表
    private static final String CURRENT_TAB = "current_tab";//标识当前订单的tab
    @Bind(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.titlebar)
    View titlebar;
    @Bind(R.id.tv_add)
    TextView tvAdd;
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
        currentTab = getIntent().getIntExtra(CURRENT_TAB,0);
        // DisplayUtil.initStatusBar returns the status-bar height, which is copied onto the spacer
        // so the content begins below the status bar.
        int statusBarHeight = DisplayUtil.initStatusBar(this);
        ViewGroup.LayoutParams layoutParams = titlebar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        titlebar.setLayoutParams(layoutParams);
        titlebar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        DisplayUtil.setStatusBarLightMode(mContext,true);
        // The add button is made visible here. SuperiorCompainWorkerorderActivity uses the same
        // layout but does not change this view.
        tvAdd.setVisibility(View.VISIBLE);
        // The fragment list must be filled before the adapter is built from it. setViewPager then
        // pairs each title with a page, so the title array and the two fragments must line up.
        initFrament();
        vpWorkerorder.setAdapter(new RentWorkeroderAdapter(getSupportFragmentManager(),fragments));
        tabLayout.setViewPager(vpWorkerorder, Constants.superiorMaitainWorkerOrderTabs);
    }
    /*
     * 初始化fragment数据
     * */
    private void initFrament() {
        // The first tab's fragment is flagged isMyPartner=true and the second is created without
        // arguments.
        MaintainOrderFragment maintainOrderFragment = new MaintainOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMyPartner",true);
        maintainOrderFragment.setArguments(bundle);
        fragments.add(maintainOrderFragment);
        fragments.add(new MaintainOrderFragment());
    }



    @OnClick({R.id.iv_back,R.id.tv_add})
    public void onClick(View view ) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, OrderSearchActivity.class);
                // Type 0, a maintenance order, as MaintainOrderActivity opens it.
                intent.putExtra("type",0);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected SuperiorMPresenter createPresenter() {
        return new SuperiorMPresenter();
    }
}
