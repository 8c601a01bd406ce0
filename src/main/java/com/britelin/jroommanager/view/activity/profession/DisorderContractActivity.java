/*
 * Hosts the screen for terminated contracts: tabbed pages of DisorderContractFragment under a
 * search box with a filter-type picker. init builds the nav bar, the filter popup, the pager and
 * its tabs, then selects the tab passed in the launch intent. Both an IME search action and a new
 * filter choice post the current FilterBean on RxBus under "event_search_disorder_contract". The
 * search text is kept in searchWord, and the filter choice comes back through backCall. The
 * presenter result callbacks are empty here.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.rxbus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.TabViewPagerAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.DisorderContractView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CheckBean;
import com.britelin.jroommanager.moudle.bean.DisorderContractListBean;
import com.britelin.jroommanager.moudle.bean.FilterBean;
import com.britelin.jroommanager.presenter.DisorderContractPresenter;
import com.britelin.jroommanager.view.fragment.DisorderContractFragment;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SearchFilterPop;

/**
 * Describe 解约合同 主页面
 */

public class DisorderContractActivity extends BaseActivity<DisorderContractView, DisorderContractPresenter>
        implements DisorderContractView, BackCall {
    /**
     * Extra key shared by getLaunchIntent, which writes the start tab, and init, which reads it.
     */
    private static final String CURRENT_TAB = "currentTab";
    private int currentTab;
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_filter_type)
    TextView tvFilterType;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Set only when the keyboard's search action fires. It holds the trimmed text and is not
     * posted on the bus; only bean is posted.
     */
    public String searchWord;
    /**
     * The default filter. Its label matches the text set on tvFilterType in init, and backCall
     * replaces it with whatever filter the user picks.
     */
    public FilterBean bean = new FilterBean("租客名字", 1);

    /**
     * Created in init; onViewClicked rebuilds it if it is null before showing it.
     */
    private SearchFilterPop pop;

    public static Intent getLaunchIntent(Context mContext, int currentTab) {
        Intent intent = new Intent(mContext, DisorderContractActivity.class);
        intent.putExtra(CURRENT_TAB, currentTab);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disorder_contract;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvFilterType.setText("租客名字");
        pop = new SearchFilterPop(mContext, this);
        pop.setData(Constants.disorderFilterList);
        // Falls back to the first tab (0) when the intent has no tab extra.
        currentTab = getIntent().getIntExtra(CURRENT_TAB, 0);
        navBar.showBack();
        navBar.setTitle("解约合同");
        navBar.showRightText(R.string.add_disorder, ContextCompat.getColor(mContext, R.color.color_4C87FF), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, NewDisorderContractListActivity.class));
            }
        });
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);

        // Builds each page from its tab index. The same disorderContractTabs array is passed to
        // mTabLayout, so page count and tab titles stay in step.
        mViewPager.setAdapter(new TabViewPagerAdapter<DisorderContractFragment>(
                getSupportFragmentManager(),
                Constants.disorderContractTabs) {
            @Override
            protected DisorderContractFragment getFragment(int pos) {
                return DisorderContractFragment.newInstance(pos);
            }
        });
        mTabLayout.setViewPager(mViewPager, Constants.disorderContractTabs);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int searchId, KeyEvent keyEvent) {
                boolean send = false;
                // Only the search action is consumed. Other editor actions return false, so the
                // system still handles them its default way.
                if (searchId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(DisorderContractActivity.this.getCurrentFocus().
                            getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchWord = etSearch.getEditableText().toString().trim();
                    send = true;
                    // Posts the filter bean, not the text. Receivers get the current filter type,
                    // and the typed text stays in searchWord.
                    RxBus.getDefault().send(bean, "event_search_disorder_contract");
                }
                return send;
            }
        });
        // Runs after setViewPager, because the tab layout drives the pager it was linked to.
        mTabLayout.setCurrentTab(currentTab);
    }

    @Override
    protected DisorderContractPresenter createPresenter() {
        return new DisorderContractPresenter();
    }

    @Override
    public void getRentContractSuc(DisorderContractListBean data) {

    }

    @Override
    public void confirmSuc(BaseData housekeeperDisorderBean) {

    }

    @Override
    public void houseKeepSubmitSuc(BaseData baseData) {

    }

    @Override
    public void checkToApprovalSuc(BaseData baseData) {

    }

    @Override
    public void contractToApprovalSuc(BaseData baseData) {

    }

    @Override
    public void checkResult(BaseData<CheckBean> baseData) {

    }

    /**
     * Hides the keyboard first so it does not cover the drop-down, then shows the filter list
     * anchored below the search row.
     */
    @OnClick(R.id.tv_filter_type)
    public void onViewClicked() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvFilterType.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        if (pop == null) {
            pop = new SearchFilterPop(mContext, this);
            pop.setData(Constants.disorderFilterList);
        }
        pop.showAsDropDown(llSearch);
    }

    @Override
    public void backCall(int tag, Object... obj) {
        // Only replies tagged with tv_filter_classify are handled. For these, obj[0] must be a
        // FilterBean, or the cast fails. The new filter updates the label and is posted again so
        // receivers see the change right away.
        if (tag == R.id.tv_filter_classify) {
            bean = (FilterBean) obj[0];
            tvFilterType.setText(bean.filterName);
            RxBus.getDefault().send(bean, "event_search_disorder_contract");
        }
    }

}
