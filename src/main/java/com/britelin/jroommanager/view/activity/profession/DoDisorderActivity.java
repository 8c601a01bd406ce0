/*
 * Runs a three-page cancellation flow in a tabbed pager. init reads the contract ids from the
 * launch intent and asks the presenter for the details. getDisorderInfoSuc stores the result in
 * PreferencesHelper under "dodisorderpropertybean", builds the pages and installs a tab listener.
 * That listener reloads the stored bean and validates it before any move. Moving to tab 1 or 2
 * requests a payment map, and getPaymentSuc merges the refund figures into the stored bean,
 * broadcasts "update_data" and only then switches pages. The stored bean is the state shared
 * across the flow.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.corelibs.base.BaseActivity;
import com.corelibs.base.BaseFragment;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.rxbus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.TabViewPagerAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.customview.ViewPagerSlide;
import com.britelin.jroommanager.interfaces.DoDisorderView;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.moudle.bean.PaymentBean;
import com.britelin.jroommanager.presenter.DoDisorderPresenter;
import com.britelin.jroommanager.utils.TimeUtils;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;

/**
 * 办理解约
 */
public class DoDisorderActivity extends BaseActivity<DoDisorderView, DoDisorderPresenter> implements DoDisorderView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPagerSlide mViewPager;
    /**
     * Filled only when the details arrive; the adapter's getFragment indexes into this list, so it
     * must hold all three pages before the adapter is set.
     */
    private ArrayList<BaseFragment> baseFragments;
    /**
     * Page the user has been cleared to stay on; the pager is pinned here while a payment request
     * is pending.
     */
    private int currentPageIndex = 0;
    /**
     * Tab picked by the last selection, applied only once getPaymentSuc runs.
     */
    private int nextPageIndex;
    private String contractId, sourceContractId, currentTimebydash;
    private DoDisorderPropertyBean allData;
    private RxBusSubscriber<Integer> pageSubscriber;

    /**
     * The extra keys must match those read in init; missing ids arrive there as null and pass on
     * to the presenter and fragments unchanged.
     */
    public static Intent getLaunchIntent(Context mContext, String contractId, String sourceContractId) {
        Intent intent = new Intent(mContext, DoDisorderActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("sourceContractId", sourceContractId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_do_disorder;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        currentTimebydash = TimeUtils.getCurrentTimebydash();
        navBar.showBack();
        navBar.setTitle("办理解约");
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        // Same rule as the hardware back key in onKeyDown: step one page left, and finish only
        // from page 0.
        navBar.setOnBackClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager.getCurrentItem() != 0) {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                } else {
                    DoDisorderActivity.this.finish();
                }
            }
        });
        baseFragments = new ArrayList<>();
        contractId = getIntent().getStringExtra("contractId");
        sourceContractId = getIntent().getStringExtra("sourceContractId");
        // The pager gets no adapter until this request succeeds and getDisorderInfoSuc runs.
        presenter.getDetailInfo(contractId);
    }

    @Override
    protected DoDisorderPresenter createPresenter() {
        return new DoDisorderPresenter();
    }

    /**
     * Lets any sender of an Integer on "event_second_property" jump the pager to that page index.
     * It is called after the adapter is set, so the index refers to real pages.
     */
    private void initRxBus() {
        pageSubscriber = new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        mViewPager.setCurrentItem(data);
                    }
                };
        RxBus.getDefault().toObservable(Integer.class, "event_second_property")
                .subscribe(pageSubscriber);
    }

    @Override
    protected void onDestroy() {
        // The subscriber exists only after the details loaded successfully, so it may still be
        // null here.
        if (pageSubscriber != null) {
            pageSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void getDisorderInfoSuc(DoDisorderPropertyBean data) {
        // Saved before the pages are built so the tab checks and getPaymentSuc start from this
        // copy.
        PreferencesHelper.saveData("dodisorderpropertybean", data);
        this.allData = data;
        DisorderInfoFragment disorderInfoFragment = new DisorderInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("contractId", contractId);
        bundle.putString("sourceContractId", sourceContractId);
        disorderInfoFragment.setArguments(bundle);
        baseFragments.add(disorderInfoFragment);
        PropertyDeliveryFragment propertyDeliveryFragment = new PropertyDeliveryFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("contractId", contractId);
        propertyDeliveryFragment.setArguments(bundle2);
        baseFragments.add(propertyDeliveryFragment);
        // The order of the adds fixes the positions checked below: 0 is the info page, 1 is
        // property delivery and 2 is the cost page.
        baseFragments.add(new CountMoneyFragment());
        // A limit above the three pages keeps every fragment alive, so its input survives tab
        // switches.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(new TabViewPagerAdapter<BaseFragment>(getSupportFragmentManager(), Constants.doDisorderTabs) {
            @Override
            protected BaseFragment getFragment(int pos) {
                return baseFragments.get(pos);
            }
        });
        mTabLayout.setViewPager(mViewPager, Constants.doDisorderTabs);
        // 如果返回true 就开启手指滚动页面效果  false为禁止滑动
        if (data.isIsUpdate()) {
            mViewPager.setNoSlide(false);
        } else {
            mViewPager.setNoSlide(true);
        }
        //Tab点击监听
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                nextPageIndex = i;
                // Reads the stored copy rather than allData, so changes saved under this key after
                // loading are seen.
                DoDisorderPropertyBean localdata = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);
                // The checks run in order and the first failure shows its toast and returns to
                // page 0. For example, a bean with a cancel type but no date gets the date toast.
                if (TextUtils.isEmpty(localdata.getCancelType())) {
                    showToast("请选择解约类型");
                    mViewPager.setCurrentItem(0);
                } else if (TextUtils.isEmpty(localdata.getCancelDate())) {
                    showToast("请选择解约日期");
                    mViewPager.setCurrentItem(0);
                } else if (TextUtils.isEmpty(localdata.getProcInstId())
                        && !TextUtils.isEmpty(localdata.getCancelDate())
                        && !TimeUtils.getCurrentTimebydash().equals(localdata.getCancelDate())) {
                    showToast("解约日期必须等于当前日期");
                    mViewPager.setCurrentItem(0);
                } else if (localdata.getCancelContractPhotoses() == null || localdata.getCancelContractPhotoses().size() <= 0) {
                    showToast("请上传解约凭证");
                    mViewPager.setCurrentItem(0);
                } else {
                    // For tab 1 the pager is held at currentPageIndex; the switch to page 1
                    // happens in getPaymentSuc through nextPageIndex.
                    if (i == 1) {
                        mViewPager.setCurrentItem(currentPageIndex);
                        presenter.getPaymentMap(sourceContractId, localdata.getCancelDate(), localdata.getCancelCreateDate(), localdata.getCancelType());
                    }
                    //判断换合同和换房的情况下是否选择了新合同，选了新合同才能进入费用清算
                    if (("10".equals(localdata.getCancelType()) || "11".equals(localdata.getCancelType())) && TextUtils.isEmpty(localdata.getNewContractNumber())) {
                        showToast("请选择新签合同");
                        mViewPager.setCurrentItem(0);
                    } else {
                        // For tab 2, every delivery-life entry needs at least one photo. For
                        // example, with three entries where the second has none, the user lands on
                        // page 1, sees the toast, and no request is sent.
                        if (i == 2) {
                            ArrayList<NewPropertyInfoBean.RentDeliveryLifesBean> rentDeliveryLifes = localdata.getRentDeliveryLifes();
                            if (rentDeliveryLifes != null && rentDeliveryLifes.size() > 0) {
                                for (NewPropertyInfoBean.RentDeliveryLifesBean rentDeliveryLife : rentDeliveryLifes) {
                                    if (rentDeliveryLife.getRentDeliveryLifePhotos() != null && rentDeliveryLife.getRentDeliveryLifePhotos().size() > 0) {
                                        continue;
                                    }
                                    mViewPager.setCurrentItem(1);
                                    currentPageIndex = 1;
                                    showToastMessage("请将信息填写完整！");
                                    return;
                                }
                                // When all entries have photos, the pager stays on page 0 or 1
                                // until the payment result moves it to page 2.
                                if (currentPageIndex == 0) {
                                    mViewPager.setCurrentItem(0);
                                    currentPageIndex = 0;
                                } else {
                                    mViewPager.setCurrentItem(1);
                                    currentPageIndex = 1;
                                }
                                presenter.getPaymentMap(sourceContractId, localdata.getCancelDate(), localdata.getCancelCreateDate(), localdata.getCancelType());
                            } else {
                                mViewPager.setCurrentItem(1);
                                currentPageIndex = 1;
                                showToastMessage("请将信息填写完整！");
                            }
                        }
                    }
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        initRxBus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//点击键盘按键
        // The back key is always consumed here, even on page 0 where it finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//如果按下的是回退键
            if (mViewPager.getCurrentItem() != 0) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
            } else {
                finish();
            }
            return true;
        }
        // Only the back key is consumed; other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getPaymentSuc(PaymentBean data) {
        // Reloads the stored bean so edits saved since loading are kept, overwrites its five
        // refund and penalty fields, then saves it back.
        allData = PreferencesHelper.getData("dodisorderpropertybean", DoDisorderPropertyBean.class);
        allData.setRefundableRent(data.getRefundableRent());
        allData.setRefundableDeposit(data.getRefundableDeposit());
        allData.setRefundableServicePrice(data.getRefundableServicePrice());
        allData.setRefundableAccessPrice(data.getRefundableAccessPrice());
        allData.setContractPenaltyPrice(data.getContractPenaltyPrice());
        PreferencesHelper.saveData("dodisorderpropertybean", allData);
        // Sent after saving so that any receiver reading the stored bean gets the new amounts.
        RxBus.getDefault().send(1, "update_data");
        // Both indexes now point at the tab whose selection triggered the request.
        mViewPager.setCurrentItem(nextPageIndex);
        currentPageIndex = nextPageIndex;
    }
}
