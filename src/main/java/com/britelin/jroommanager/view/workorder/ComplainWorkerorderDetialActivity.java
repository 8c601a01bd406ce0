/*
 * Detail screen for one complaint work order. It reads state, pkid and handelRank from the
 * launching intent, using the keys the list screen puts there. It builds two fragments, each given
 * the pkid, and shows them in a ViewPager whose tabs come from
 * Constants.rentWorkerOrderDetialTabs. The bottom bar with the take-order button appears only for
 * state 0, and the button opens the follow screen for this order.
 */
package com.britelin.jroommanager.view.workorder;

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
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.TabViewPagerAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.ComplainWorkerorderDetialView;
import com.britelin.jroommanager.presenter.ComplainWorkerorderDetialPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class ComplainWorkerorderDetialActivity
        extends BaseActivity<ComplainWorkerorderDetialView, ComplainWorkerorderDetialPresenter>
        implements ComplainWorkerorderDetialView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.vp_workerorder_detial)
    ViewPager vpWorkerorderDetial;
    @Bind(R.id.btn_take_order)
    Button btnTakeOrder;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Pager pages in tab order: order info at index 0 and follow records at index 1. The adapter
     * indexes this list directly by position.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    private int state;
    private String pkid;
    private String handelRank;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_workerorder_detial;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (null != intent) {
            // A missing extra gives state 0, which shows the bottom bar. The missing string extras
            // leave pkid and handelRank null.
            state = intent.getIntExtra("state", 0);
            pkid = intent.getStringExtra("pkid");
            handelRank = intent.getStringExtra("handelRank");
        }
        navBar.showBack();
        navBar.setTitle("工单详情");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);

        // initFragments must run after pkid is read, because the fragments copy it into their
        // arguments. It must also run before the pager adapter can ask for pages.
        initFragments();

        vpWorkerorderDetial.setAdapter(new TabViewPagerAdapter<BaseFragment>(
                getSupportFragmentManager(), Constants.rentWorkerOrderDetialTabs) {
            @Override
            protected BaseFragment getFragment(int pos) {
                // The position is used directly as a list index, so the tab title array should
                // have no more entries than the two fragments.
                return fragments.get(pos);
            }
        });
        tabLayout.setViewPager(vpWorkerorderDetial, Constants.rentWorkerOrderDetialTabs);

        // State 0 is the first tab of the list screen; every other state hides the bottom bar.
        if (state == 0)
            rlBottom.setVisibility(View.VISIBLE);
        else
            rlBottom.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_take_order)
    public void onClick() {
        // Without a pkid the click does nothing. handelRank is passed even if it is null.
        if (pkid != null)
            startActivity(ComplainOrderFollowActivity.getLaunchIntent(mContext, pkid, handelRank));
    }

    private void initFragments() {
        ComplainOrderInfoFragment fragment = new ComplainOrderInfoFragment();
        Bundle bundle = new Bundle();
        // Both fragments receive the order id under the same "key" argument; a null pkid is stored
        // as null.
        bundle.putString("key", pkid);
        fragment.setArguments(bundle);
        fragments.add(fragment);

        ComplainOrderFollowRecodeFragment ComplainOrderFragment2 = new ComplainOrderFollowRecodeFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("key", pkid);
        ComplainOrderFragment2.setArguments(bundle2);
        fragments.add(ComplainOrderFragment2);
    }

    @Override
    protected ComplainWorkerorderDetialPresenter createPresenter() {
        return new ComplainWorkerorderDetialPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
