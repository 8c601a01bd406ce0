/*
 * Shows three fragments in tabs, switched by a sliding tab strip, for picking a worker, and closes
 * the screen when a selection event arrives. init wires the pager's adapter to the fragments list
 * and links the tab strip to the pager, then subscribes to two RxBus events. Either event finishes
 * the activity, and onDestroy releases both subscriptions.
 */
package com.britelin.jroommanager.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.corelibs.base.BaseActivity;
import com.corelibs.base.BaseFragment;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.rxbus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.TabViewPagerAdapter;
import com.britelin.jroommanager.interfaces.SelectWorkerView;
import com.britelin.jroommanager.presenter.SelectWorkerPresenter;
import com.britelin.jroommanager.view.fragment.FellowFragment;
import com.britelin.jroommanager.view.fragment.MineGroupFragment;
import com.britelin.jroommanager.view.fragment.MineManagerFragment;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class SelectWorkerActivity extends
        BaseActivity<SelectWorkerView, SelectWorkerPresenter> implements SelectWorkerView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * The titles line up by index with the fragments list: 0 for MineManagerFragment, 1 for
     * FellowFragment and 2 for MineGroupFragment. Both must keep the same order and length.
     */
    public static final String[] tabs = {"我的", "同事", "业务组"};

    private Subscription managerSubscription;
    private Subscription groupSubscription;
    /**
     * The three fragments are created with the activity, and the adapter returns the same instance
     * for a position each time it is asked.
     */
    private List<BaseFragment> fragments = new ArrayList<BaseFragment>() {{
        add(new MineManagerFragment());
        add(new FellowFragment());
        add(new MineGroupFragment());
    }};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_worker;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("选择管家");
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        mViewPager.setAdapter(new TabViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), tabs) {
            @Override
            protected BaseFragment getFragment(int pos) {
                return fragments.get(pos);
            }
        });
        // The strip takes its titles from tabs and follows the pager, so a tap on a title pages to
        // that fragment.
        mTabLayout.setViewPager(mViewPager, tabs);

        initRxBus();
    }


    /**
     * The payload is ignored: any String sent on "event_select_manager" or "event_select_group"
     * simply closes this screen.
     */
    private void initRxBus() {
        managerSubscription = RxBus.getDefault().toObservable(String.class, "event_select_manager")
                .subscribe(new RxBusSubscriber<String>() {
                    @Override
                    public void receive(String data) {
                        finish();
                    }
                });
        groupSubscription = RxBus.getDefault().toObservable(String.class, "event_select_group")
                .subscribe(new RxBusSubscriber<String>() {
                    @Override
                    public void receive(String data) {
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are null only if init never ran. Unsubscribing stops RxBus from calling
        // finish on an activity that is already destroyed.
        if (managerSubscription != null) {
            managerSubscription.unsubscribe();
        }
        if (groupSubscription != null) {
            groupSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected SelectWorkerPresenter createPresenter() {
        return new SelectWorkerPresenter();
    }
}
