/*
 * Shows the new-contract screen: a tabbed pager of NewSignPactFragment pages with a search box and
 * a filter selector above it. init reads the starting tab from the launch intent, wires the pager
 * and tab strip, and handles the keyboard search action. Text edits, search submits and filter
 * picks all post the current FilterBean on RxBus under the tag event_search_new_contract, while
 * the text itself is kept in searchWord. The filter popup is created on first use and reports the
 * choice back through backCall.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.SoftKeyboardUtils;
import com.corelibs.utils.rxbus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.TabViewPagerAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.NewSignPactView;
import com.britelin.jroommanager.moudle.bean.FilterBean;
import com.britelin.jroommanager.moudle.bean.NewRenewContractBean;
import com.britelin.jroommanager.moudle.bean.RentContractData;
import com.britelin.jroommanager.presenter.NewSignPactPresenter;
import com.britelin.jroommanager.view.fragment.NewSignPactFragment;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SearchFilterPop;

import java.util.ArrayList;
import java.util.List;

public class NewSignPactActivity extends BaseActivity<NewSignPactView, NewSignPactPresenter> implements NewSignPactView, BackCall {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tv_filter_type)
    TextView tvFilterType;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.et_search)
    EditText etSearch;

    /**
     * Set on every edit (untrimmed) and on a search submit (trimmed); it is not carried in the
     * posted event.
     */
    public String searchWord;
    @Bind(R.id.root_view)
    LinearLayout mRootView;
    private SearchFilterPop pop;
    /**
     * Starts as filter type 1, matching the first list entry, and is replaced whenever the popup
     * reports a choice.
     */
    public FilterBean bean = new FilterBean("租客名字", 1);

    /**
     * 1-租客名字
     * 2-合同编号
     * 3-手机号码
     * 4-物业地址
     */
    private List<FilterBean> filterList = new ArrayList<FilterBean>() {
        {
            add(new FilterBean("租客名字", 1));
            add(new FilterBean("合同编号", 2));
            add(new FilterBean("手机号码", 3));
            add(new FilterBean("物业地址", 4));
        }
    };
    private int currentTab = 0;

    /**
     * The tab index travels as the currentTab extra; init falls back to 0 when it is missing.
     */
    public static Intent getLaunchIntent(Context mContext, int currentTab) {
        Intent intent = new Intent(mContext, NewSignPactActivity.class);
        intent.putExtra("currentTab", currentTab);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_sign;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        currentTab = getIntent().getIntExtra("currentTab", 0);
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_new_sign_pact));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        // The adapter must be set before setViewPager, and setCurrentTab must come after both;
        // each page is built from its position, so position 2 gets
        // NewSignPactFragment.newInstance(2).
        mViewPager.setAdapter(new TabViewPagerAdapter<NewSignPactFragment>(getSupportFragmentManager(), Constants.newSignPactTabs) {
            @Override
            protected NewSignPactFragment getFragment(int pos) {
                return NewSignPactFragment.newInstance(pos);
            }
        });
        mTabLayout.setViewPager(mViewPager, Constants.newSignPactTabs);
        tvFilterType.setText(bean.filterName);
        mTabLayout.setCurrentTab(currentTab);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean b = false;
                // Only the search action is handled and consumed by returning true; any other
                // action returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) mContext
                            .getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(NewSignPactActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    searchWord = etSearch.getEditableText().toString().trim();
                    RxBus.getDefault().send(bean, "event_search_new_contract");
                    b = true;
                }
                return b;
            }
        });
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        searchWord = s.toString();
        RxBus.getDefault().send(bean, "event_search_new_contract");
    }

    @Override
    protected NewSignPactPresenter createPresenter() {
        return new NewSignPactPresenter();
    }

    @OnClick(R.id.tv_filter_type)
    public void onViewClicked() {
        SoftKeyboardUtils.hideSystemSoftKeyboard(this);
        // The popup is built once and reused; passing this activity as the BackCall routes the
        // pick to backCall, with options from Constants.filterList.
        if (null == pop) {
            pop = new SearchFilterPop(mContext, NewSignPactActivity.this);
            pop.setData(Constants.filterList);
        }
        pop.showAsDropDown(llSearch);
    }

    @Override
    public void backCall(int tag, Object... obj) {
        // Only callbacks tagged tv_filter_classify are handled, and obj[0] must then be a
        // FilterBean; the label is updated and the event reposted so subscribers get the new
        // filter alongside the unchanged searchWord.
        if (tag == R.id.tv_filter_classify) {
            bean = (FilterBean) obj[0];
            tvFilterType.setText(bean.filterName);
            RxBus.getDefault().send(bean, "event_search_new_contract");
        }
    }

    @Override
    public void getNewRenewContractSuc(NewRenewContractBean data) {

    }

    @Override
    public void getRentContractSuc(RentContractData data) {

    }

}
