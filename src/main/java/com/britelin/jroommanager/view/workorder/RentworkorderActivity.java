/*
 * Hosts rent work order lists as fragments in a ViewPager under a sliding tab bar, with a back
 * button and an add button that opens OrderSearchActivity with type 1. The "hkappJobRentMyFriends"
 * permission is checked twice: once in initFrament to build the fragment list, and once in init to
 * choose the tab titles. The two checks must agree so that the titles line up with the pages in
 * count and order. initFrament must run before the adapter is created, because the adapter
 * receives the filled list. The starting tab index arrives through getLaunchIntent.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Context;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.RentWorkeroderAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.RentworkorderView;
import com.britelin.jroommanager.presenter.RentworkorderPresenter;
import com.britelin.jroommanager.utils.PressionUtils;

import java.util.ArrayList;
import java.util.List;

public class RentworkorderActivity extends BaseActivity<RentworkorderView, RentworkorderPresenter> implements RentworkorderView {


    /**
     * Intent extra key shared by getLaunchIntent and init.
     */
    private static final String CURRENT_TAB="current_tab";
    @Bind(R.id.titlebar)
    View titlebar;
    @Bind(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    /**
     * Filled by initFrament before the pager adapter is built; its order matches the tab titles.
     */
    List<Fragment> fragments = new ArrayList<>();
    @Bind(R.id.vp_workerorder)
    ViewPager vpWorkerorder;

    /**
     * Tab index read from the launch intent in init; 0 when the extra is absent.
     */
    public int currentTab;

    /**
     * 获取启动本页面的Intent
     * @param mContext context
     * @param currentTab 展示的tab下标
     * @return 启动Intent
     */
    public static Intent getLaunchIntent(Context mContext,int currentTab){
        Intent intent=new Intent(mContext,RentworkorderActivity.class);
        intent.putExtra(CURRENT_TAB,currentTab);
        return intent;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_workerorder;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        currentTab=getIntent().getIntExtra(CURRENT_TAB,0);

        //处理状态栏 改为白底黑字
        int height = DisplayUtil.initStatusBar(this);
        // The title bar view is sized to the status bar height that initStatusBar returns and
        // painted white. With light mode on, the status bar icons are drawn dark over it.
        ViewGroup.LayoutParams layoutParams = titlebar.getLayoutParams();
        layoutParams.height = height;
        titlebar.setLayoutParams(layoutParams);
        titlebar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        DisplayUtil.setStatusBarLightMode(mContext, true);

        initFrament();
        vpWorkerorder.setAdapter(new RentWorkeroderAdapter(getSupportFragmentManager(), fragments));
        //是否显示合作方人的工单
        if (PressionUtils.getPression("hkappJobRentMyFriends")) {
            // Example: with the permission there are three pages titled from
            // superiorRentWorkerOrderTabs. Without it there are two pages titled from
            // rentWorkerOrderTabs.
            tabLayout.setViewPager(vpWorkerorder, Constants.superiorRentWorkerOrderTabs);
        } else {
            tabLayout.setViewPager(vpWorkerorder, Constants.rentWorkerOrderTabs);
        }
    }

    private void initFrament() {

        if (PressionUtils.getPression("hkappJobRentMyFriends")) {
            // The partner page reuses FinishWorkerorderFragment with isMyPartner set to true, and
            // it is placed first, ahead of the plain instance.
            FinishWorkerorderFragment partnerFragment = new FinishWorkerorderFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMyPartner", true);
            partnerFragment.setArguments(bundle);
            fragments.add(partnerFragment);
            fragments.add(new FinishWorkerorderFragment());
            fragments.add(new LaunchWorkerorderFragment());
        } else {
            fragments.add(new FinishWorkerorderFragment());
            fragments.add(new LaunchWorkerorderFragment());
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, OrderSearchActivity.class);
                // Type 1 is forwarded by OrderSearchActivity to AddNewWorkerorderActivity. This
                // activity is not finished, so it stays below the search screen.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected RentworkorderPresenter createPresenter() {
        return new RentworkorderPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the click handlers through
        // RentworkorderActivity$$ViewBinder.
        ButterKnife.bind(this);
    }


}
