/*
 * Runs the renew-contract screen: a nav bar linking to the new renewal list, one
 * RenewContractFragment page per entry of Constants.renewContractTabs, and a search box with a
 * filter-type selector. Search state lives in two public fields, searchWord and bean. Typing,
 * pressing the keyboard search key and choosing a filter each update that state and then send bean
 * on RxBus under "event_search_renew_contract". The event carries only bean, while the search text
 * stays in searchWord on the activity.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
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
import com.britelin.jroommanager.interfaces.RenewContractView;
import com.britelin.jroommanager.moudle.bean.FilterBean;
import com.britelin.jroommanager.moudle.bean.RentContractData;
import com.britelin.jroommanager.presenter.RenewContractPresenter;
import com.britelin.jroommanager.view.activity.NewRenewContractListActivity;
import com.britelin.jroommanager.view.fragment.RenewContractFragment;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SearchFilterPop;

/**
 * 文件: RenewContractActivity
 * 描述: 续签合同
 * 范围: 本地
 */

public class RenewContractActivity extends BaseActivity<RenewContractView, RenewContractPresenter> implements RenewContractView, BackCall {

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
    @Bind(R.id.root_view)
    LinearLayout mRootView;
    /**
     * The popup is created on the first filter click and reused afterwards, so its list data is
     * set only once.
     */
    private SearchFilterPop pop;
    /**
     * Written on every text change and again, trimmed, on the search action; it is never put into
     * the RxBus event itself.
     */
    public String searchWord;
    /**
     * Starts on the tenant-name filter and is replaced whole when the popup reports a choice
     * through backCall.
     */
    public FilterBean bean = new FilterBean("租客名字", 1);

    @Override
    public void getRenewContractSuc(RentContractData data) {

    }

    @Override
    public void closeContractSuc() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_sign;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_renew_contract));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        navBar.showRightText(R.string.text_renew_contract, ContextCompat.getColor(mContext, R.color.color_4C87FF), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, NewRenewContractListActivity.class));
            }
        });
        // The anonymous adapter supplies getFragment, building each page with its tab index, so
        // page 0 gets newInstance(0).
        mViewPager.setAdapter(new TabViewPagerAdapter<RenewContractFragment>(getSupportFragmentManager(), Constants.renewContractTabs) {
            @Override
            protected RenewContractFragment getFragment(int pos) {
                return RenewContractFragment.newInstance(pos);
            }
        });
        // The tab strip gets the same titles array as the adapter, so tab labels and pages line up
        // one to one.
        mTabLayout.setViewPager(mViewPager, Constants.renewContractTabs);
        tvFilterType.setText(bean.filterName);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; any other action returns
                // false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(RenewContractActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // This copy is trimmed while afterTextChanged stores raw text. For example,
                    // typing "  abc " first stores "  abc ", and pressing search then replaces it
                    // with "abc" and sends the event again.
                    searchWord = etSearch.getEditableText().toString().trim();
                    RxBus.getDefault().send(bean, "event_search_renew_contract");
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected RenewContractPresenter createPresenter() {
        return new RenewContractPresenter();
    }

    /**
     * Runs after every edit, so typing a three-letter word sends three search events, one per
     * keystroke.
     */
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        searchWord = s.toString();
        RxBus.getDefault().send(bean, "event_search_renew_contract");
    }

    @OnClick(R.id.tv_filter_type)
    public void onViewClicked() {
        SoftKeyboardUtils.hideSystemSoftKeyboard(this);
        // The activity is passed as the popup's BackCall, so the chosen filter comes back through
        // backCall.
        if (pop == null) {
            pop = new SearchFilterPop(mContext, this);
            pop.setData(Constants.filterList);
        }
        // The popup is anchored under the search row rather than under the label that was tapped.
        pop.showAsDropDown(llSearch);
    }

    @Override
    public void backCall(int tag, Object... obj) {
        // Only results tagged tv_filter_classify are handled and any other tag is ignored. obj[0]
        // is cast to FilterBean, so a different type there throws ClassCastException.
        if (tag == R.id.tv_filter_classify) {
            bean = (FilterBean) obj[0];
            tvFilterType.setText(bean.filterName);
            // The event is resent so listeners refilter with the new type while searchWord keeps
            // its current text.
            RxBus.getDefault().send(bean, "event_search_renew_contract");
        }
    }
}
