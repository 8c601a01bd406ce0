/*
 * Hosts the property handover screen: a NavBar over three tab pages for configuration items, keys
 * and life items. init reads the contract id and type from the intent into public fields that the
 * page fragments read back in their own init. It also takes three parcelable lists from the intent
 * and hands each one to its fragment through a Bundle argument. It then builds the pager adapter
 * and links the tab strip.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.corelibs.base.BaseActivity;
import com.corelibs.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.TabViewPagerAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.CheckPropertyDetailView;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.presenter.CheckPropertyDetailPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;

public class CheckPropertyDetailActivity extends BaseActivity<CheckPropertyDetailView, CheckPropertyDetailPresenter> implements CheckPropertyDetailView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    private ArrayList<DoDisorderPropertyBean.RentDeliveryConfigsBean> rentDeliveryConfigs;
    private ArrayList<DoDisorderPropertyBean.RentDeliveryKeysBean> rentDeliveryKeys;
    private ArrayList<NewPropertyInfoBean.RentDeliveryLifesBean> rentDeliveryLifes;
    private ArrayList<BaseFragment> baseFragments;
    /**
     * contractId and contractType are public because the three page fragments cast getActivity()
     * to this class and read them.
     */
    public String contractId;
    public int contractType;

    /**
     * Only the contract id and type are put in this intent. The "config", "key" and "life" lists
     * that init reads must be added to the intent separately. Without them, each fragment starts
     * with a null list and relies on its presenter request.
     */
    public static Intent getLaunchIntent(Context mContext, String contractId, int contractType) {
        Intent intent = new Intent(mContext, CheckPropertyDetailActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("contractType", contractType);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_do_disorder;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        contractId = getIntent().getStringExtra("contractId");
        // A missing contractType extra becomes 0.
        contractType = getIntent().getIntExtra("contractType", 0);
        navBar.showBack();
        navBar.setTitle("物业交割");
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        baseFragments = new ArrayList<>();
        // Each list may be null. It is passed unchanged into the matching fragment's arguments
        // under the same key that the fragment reads.
        rentDeliveryConfigs = getIntent().getParcelableArrayListExtra("config");
        rentDeliveryKeys = getIntent().getParcelableArrayListExtra("key");
        rentDeliveryLifes = getIntent().getParcelableArrayListExtra("life");
        // The order of adding, config then key then life, fixes the page positions 0, 1 and 2.
        // This order must match the titles in Constants.checkDisorderTabs.
        CheckConfigDetailFragment checkConfigDetailFragment = new CheckConfigDetailFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putParcelableArrayList("config", rentDeliveryConfigs);
        checkConfigDetailFragment.setArguments(bundle1);
        baseFragments.add(checkConfigDetailFragment);
        CheckKeyDetailFragment checkKeyDetailFragment = new CheckKeyDetailFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putParcelableArrayList("key", rentDeliveryKeys);
        checkKeyDetailFragment.setArguments(bundle2);
        baseFragments.add(checkKeyDetailFragment);
        CheckLifeDetailFragment checkLifeDetailFragment = new CheckLifeDetailFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putParcelableArrayList("life", rentDeliveryLifes);
        checkLifeDetailFragment.setArguments(bundle3);
        baseFragments.add(checkLifeDetailFragment);
        // getFragment returns the instance already in baseFragments for each position, so the
        // pages are the fragments carrying the Bundles built above.
        mViewPager.setAdapter(new TabViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), Constants.checkDisorderTabs) {
            @Override
            protected BaseFragment getFragment(int pos) {
                return baseFragments.get(pos);
            }
        });
        // The tab strip uses the same title array as the adapter, so tab index and page index
        // match.
        mTabLayout.setViewPager(mViewPager, Constants.checkDisorderTabs);
    }

    @Override
    protected CheckPropertyDetailPresenter createPresenter() {
        return new CheckPropertyDetailPresenter();
    }
}
