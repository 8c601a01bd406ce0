/*
 * Shows one work order's details in two tabs, information and follow-up records, and lets the user
 * take the order. lunchWorkerorderDetial packs the order key, type and two flags into the intent.
 * init reads them back, builds both fragments with the key, attaches them through a
 * TabViewPagerAdapter titled by Constants.rentWorkerOrderDetialTabs and decides whether the bottom
 * take-order bar shows. A tap on the button asks the presenter to take the order, and accept
 * reports the outcome.
 */
package com.britelin.jroommanager.view.workorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.corelibs.base.BaseActivity;
import com.corelibs.base.BaseFragment;
import com.corelibs.utils.ToastMgr;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.TabViewPagerAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.WorkerorderDetialView;
import com.britelin.jroommanager.presenter.WorkerorderDetialPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class WorkerorderDetialActivity extends BaseActivity<WorkerorderDetialView,WorkerorderDetialPresenter> implements WorkerorderDetialView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.vp_workerorder_detial)
    ViewPager vpWorkerorderDetial;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.btn_take_order)
    Button btnTakeOrder;
    /**
     * Index 0 holds the info fragment and index 1 the follow-up record fragment; the pager adapter
     * indexes straight into this list.
     */
    List<BaseFragment> fragments = new ArrayList<>();//fragment列表
    /**
     * Order key from the intent; null if missing, in which case takeOrder does nothing.
     */
    private String key;
    private int type;
    private boolean isLaunch;
    private boolean isMyPartner;
    /**
     * Starts this screen with the four values stored under the same keys that init reads back.
     */
    public static void lunchWorkerorderDetial(Activity context, String key, Integer type, boolean isLaunch, boolean isMyPartner) {
        Intent intent = new Intent(context,WorkerorderDetialActivity.class);
        intent.putExtra("key",key);
        intent.putExtra("type",type);
        intent.putExtra("isLaunch",isLaunch);
        intent.putExtra("isMyPartner",isMyPartner);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workerorder_detial;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("工单详情");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext,R.color.white));
        navBar.setStatusBarLightMode(true);


        Intent intent = getIntent();
        if(intent!=null) {
            key = intent.getStringExtra("key");
            type = intent.getIntExtra("type",0);
            isLaunch = intent.getBooleanExtra("isLaunch",false);
            isMyPartner = intent.getBooleanExtra("isMyPartner",false);
        }
        // Must run after the extras are read, because each fragment's arguments copy key at this
        // point.
        initFragments();
        vpWorkerorderDetial.setAdapter(new TabViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), Constants.rentWorkerOrderDetialTabs) {
            @Override
            protected BaseFragment getFragment(int pos) {
                // Positions map straight to the list, so the titles array must not have more
                // entries than the two fragments.
                return fragments.get(pos);
            }
        });
        tabLayout.setViewPager(vpWorkerorderDetial, Constants.rentWorkerOrderDetialTabs);
        // Each later check can only hide the bar, so it shows only when type is 2 and both flags
        // are false; for example, type 2 with isLaunch true ends hidden.
        if(type==2){//待接单
            rlBottom.setVisibility(View.VISIBLE);
        }else {
            rlBottom.setVisibility(View.GONE);
        }
        if(isLaunch){
            rlBottom.setVisibility(View.GONE);
        }
        if(isMyPartner){//判断是否是我的帮手工单
            rlBottom.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_take_order)
    public void takeOrder() {
        // Without a key no request is sent and the button tap has no effect.
        if(key!=null) {
            presenter.takeOrder(key);
        }
    }

    private void initFragments() {
        WorkerorderInfoFragment workerorderInfoFragment = new WorkerorderInfoFragment();
        Bundle bundle_info = new Bundle();
        bundle_info.putString("key",key);
        workerorderInfoFragment.setArguments(bundle_info);
        WorkerorderFollowRecodeFragment workerorderFollowRecodeFragment = new WorkerorderFollowRecodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key",key);
        workerorderFollowRecodeFragment.setArguments(bundle);
        fragments.add(workerorderInfoFragment);
        fragments.add(workerorderFollowRecodeFragment);
    }

    @Override
    protected WorkerorderDetialPresenter createPresenter() {
        return new WorkerorderDetialPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void accept(boolean isSuccess) {
        // On success the screen shows a confirmation toast and closes; on failure it shows an
        // error toast and stays open so the user can try again.
        if(isSuccess) {
            ToastMgr.show("接单成功");
            finish();
        }else {
            ToastMgr.show("操作失败");
        }
    }
}
