/*
 * Shows the cleaning work orders as a paged, pull-to-refresh list with a status tab bar, a keyword
 * search box and two dropdown filters. User choices (tab, keyword, key type, clean type) are
 * pushed into CleanOrderPresenter as filters, and refresh() asks the presenter for the first page
 * and the per-status counts. Results come back through the CleanOrderView methods this class
 * implements: getData replaces the list, getMoreData appends to it, getCleanNum rewrites the tab
 * titles, and the two loading callbacks stop the spinners. An RxBus event on
 * "event_refresh_clean_order_list" also triggers refresh, and the subscription is dropped in
 * onDestroy.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.rxbus.RxBus;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.CleanKeeperAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.CleanOrderView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CleanNumBean;
import com.britelin.jroommanager.moudle.bean.CleanOrderListBean;
import com.britelin.jroommanager.moudle.bean.FilterBean;
import com.britelin.jroommanager.presenter.CleanOrderPresenter;
import com.britelin.jroommanager.view.widget.CleanSelectPop;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SearchFilterPop;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 保洁工单
 */
public class CleanOrderActivity extends BaseActivity<CleanOrderView, CleanOrderPresenter> implements CleanOrderView {

    /**
     * These fields are filled by the ViewBinder in ButterKnife.bind and nulled on unbind, so they
     * are only valid between those calls.
     */
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tl_tab)
    TabLayout tlTab;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.tv_select)
    TextView tvSelect;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;

    private CleanKeeperAdapter adapter;
    /**
     * There are eight tab labels, in tab order. getCleanNum expects exactly one count per label,
     * in the same order.
     */
    String[] titles = {"全部", "待确认", "待派单", "待上门", "待完工", "待审核", "已完成", "已取消"};
    private SearchFilterPop filterPop;
    private CleanSelectPop cleanStatusSelect;
    private ArrayList<BaseData> data;
    /**
     * This is kept as a field so that onDestroy can unsubscribe it.
     */
    private RxBusSubscriber<Integer> refreshSubscriber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("保洁工单");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        // The right-hand nav text opens CleanAddressSearchActivity.
        navBar.showRightText(R.string.title_right_add, ContextCompat.getColor(this, R.color.color_4C87FF), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CleanOrderActivity.this, CleanAddressSearchActivity.class));
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and returning true consumes it.
                // Any other action returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    swipeRefresh.setRefreshing(true);
                    // An empty box clears the keyword by sending null rather than "". In this
                    // class the spinner switched on here is only turned off by onLoadingCompleted
                    // or onAllPageLoaded.
                    if (etSearch.getText() == null || etSearch.getText().toString().equals("")) {
                        presenter.setKeyword(null);
                    } else
                        presenter.setKeyword(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // The recycler and tabs are set up before the popups and before refresh(), because
        // refresh() and later callbacks use the adapter and the tabs.
        initRecycler();

        initTabLayout();

        filterPop = new SearchFilterPop(this, new BackCall() {
            @Override
            public void backCall(int tag, Object... obj) {
                switch (tag) {
                    case R.id.tv_filter_classify:
                        FilterBean bean = (FilterBean) obj[0];
                        // filterType is turned into a string for the presenter, and its display
                        // name replaces the tv_search label.
                        presenter.setKeyType(bean.filterType + "");
                        tvSearch.setText(bean.filterName);
                        break;
                }
            }
        });
        cleanStatusSelect = new CleanSelectPop(this, new BackCall() {
            @Override
            public void backCall(int tag, Object... obj) {
                switch (tag) {
                    case R.id.cl_content:
                        String s = (String) obj[0];
                        // The selected clean type comes back as a String in obj[0].
                        presenter.setCleanType(s);
                        swipeRefresh.setRefreshing(true);
                        break;
                }
            }
        });

        refresh();

        // Any Integer posted under this tag reloads the list and the counts; the value itself is
        // ignored.
        refreshSubscriber = new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer data) {
                refresh();
            }
        };
        RxBus.getDefault().toObservable(Integer.class, "event_refresh_clean_order_list").subscribe(refreshSubscriber);
    }

    private void initRecycler() {
        adapter = new CleanKeeperAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycleView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(mContext, 5), ContextCompat.getColor(mContext, R.color.bg_color)));
        // The adapter is bound to the RecyclerView here, so its load-more view and empty view are
        // shown inside that list.
        adapter.bindToRecyclerView(recycleView);
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setEmptyView(R.layout.layout_empty_view);
        swipeRefresh.setRefreshing(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes the adapter's data list, whose items are
                // CleanOrderListBean.ItemsBean. The item's pkId is passed to the detail screen as
                // the "id" extra.
                CleanOrderListBean.ItemsBean itemsBean = (CleanOrderListBean.ItemsBean) baseQuickAdapter.getData().get(i);
                Intent intent = new Intent(CleanOrderActivity.this, CleanKeeperOrderDetialActivity.class);
                intent.putExtra("id", itemsBean.getPkId());
                startActivity(intent);
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Paging through the adapter asks the presenter for the next page, which then
                // reaches getMoreData.
                presenter.getMoreData();
            }
        });
    }

    /**
     * A full reload: the first page of the list plus the status counts, with the spinner shown
     * while they load.
     */
    private void refresh() {
        swipeRefresh.setRefreshing(true);
        presenter.getData();
        presenter.cleanOrderNum();
    }

    /**
     * 初始化 TabLayout 状态及条目
     */
    private void initTabLayout() {
        for (int i = 0; i < titles.length; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_tab_layout_10, null);
            TextView textContain = (TextView) tabView.findViewById(R.id.tv_title);
            StringBuilder title = new StringBuilder();
            title.append(titles[i]);
            // Each title starts with a count of 0 until getCleanNum supplies the real numbers.
            title.append("(0)");
            textContain.setText(title);
            TextView tvIndication = (TextView) tabView.findViewById(R.id.tv_indication);
            //默认选择第一个tab
            if (i == 0)
                tvIndication.setVisibility(View.VISIBLE);
            TabLayout.Tab tab = tlTab.newTab().setCustomView(tabView);
            tlTab.addTab(tab);
        }
        // The built-in indicator is made transparent, so the custom tv_indication view marks the
        // selected tab instead.
        tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext,R.color.transparent));
        tlTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        tlTab.setTabGravity(TabLayout.GRAVITY_FILL);
        // Tab 0 is selected before the listener is added, so this first selection does not set a
        // clean state or show the spinner.
        tlTab.getTabAt(0).select();
        tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                TextView tvTitle = (TextView) tabView.findViewById(R.id.tv_title);
                TextView tvIndication = (TextView) tabView.findViewById(R.id.tv_indication);
                tvTitle.setTextColor(getResources().getColor(R.color.color_4C87FF));
                tvIndication.setVisibility(View.VISIBLE);
                // Tab 0 ("all") sends no state filter. Any other tab sends its index minus one as
                // a string, for example tab 3 sends "2".
                int position = tab.getPosition() - 1;
                if (position < 0) {
                    presenter.setCleanState(null);
                } else {
                    presenter.setCleanState(position + "");
                }
                swipeRefresh.setRefreshing(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                TextView tvTitle = (TextView) tabView.findViewById(R.id.tv_title);
                TextView tvIndication = (TextView) tabView.findViewById(R.id.tv_indication);
                // This undoes what onTabSelected did: grey text and a hidden indicator. INVISIBLE
                // keeps the tab's size unchanged.
                tvTitle.setTextColor(getResources().getColor(R.color.hit_text_color));
                tvIndication.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Both popups drop down under rlSearch. The field filter gets Constants.cleanFilterList again
     * each time it opens.
     */
    @OnClick({R.id.tv_search, R.id.tv_select})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                filterPop.setData(Constants.cleanFilterList);
                filterPop.showAsDropDown(rlSearch);
                break;
            case R.id.tv_select:
                cleanStatusSelect.showAsDropDown(rlSearch);
                break;
        }
    }

    @Override
    protected CleanOrderPresenter createPresenter() {
        return new CleanOrderPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are bound only after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before init has created the subscriber.
        if (refreshSubscriber != null) {
            refreshSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadingCompleted() {
        // This ends both the pull-to-refresh spinner and a pending load-more, so more pages can
        // still be requested.
        swipeRefresh.setRefreshing(false);
        adapter.loadMoreComplete();
    }

    @Override
    public void onAllPageLoaded() {
        swipeRefresh.setRefreshing(false);
        // loadMoreEnd marks the list as fully loaded, so the adapter shows its end view instead of
        // asking for more.
        adapter.loadMoreEnd();
    }

    @Override
    public void getData(List<CleanOrderListBean.ItemsBean> data) {
        // Replaces the whole list, which is what a refresh or a filter change needs.
        adapter.setNewData(data);
    }

    @Override
    public void getMoreData(List<CleanOrderListBean.ItemsBean> data) {
        // A null page is ignored, so the current rows stay as they are.
        if (data != null) {
            adapter.addData(data);
        }
    }

    @Override
    public void getCleanNum(List<CleanNumBean> data) {
        // The counts are applied only if there is exactly one per tab. A null list, or any other
        // size, leaves the titles as they were.
        if (data == null ||data.size()!=8) {
            return;
        }
        // Counts are matched to tabs by position. For example, a stateCount of 5 at index 1 makes
        // tab 1's title its label followed by "(5)".
        for (int i = 0;i<8;i++) {
            TabLayout.Tab tabAt = tlTab.getTabAt(i);
            View customView = tabAt.getCustomView();
            TextView tvTitle = (TextView) customView.findViewById(R.id.tv_title);
            tvTitle.setText(titles[i] + "(" + data.get(i).getStateCount() + ")");
        }

    }
}
