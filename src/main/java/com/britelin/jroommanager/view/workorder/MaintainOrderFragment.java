/*
 * Shows repair work orders as a searchable, paged list under four status tabs whose labels carry
 * per-state counts. init reads the isMyPartner argument to pick the presenter's top value, wires
 * the search, tab, refresh, load-more and click listeners, and then starts the first load. Each
 * refresh asks the presenter for state counts and list data, and each search asks for counts
 * before setting the search word. getStatecount rebuilds the tab labels from the counts, while
 * getData, getMoreData and the loading callbacks fill the adapter and hide the indicators.
 */
package com.britelin.jroommanager.view.workorder;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.MaintainOrderListAdapter;
import com.britelin.jroommanager.bean.TabEntity;
import com.britelin.jroommanager.interfaces.MaintainOrderView;
import com.britelin.jroommanager.moudle.bean.TabsBean;
import com.britelin.jroommanager.moudle.bean.WorkOrderList;
import com.britelin.jroommanager.moudle.bean.WorkOrderStatecountResponseParam;
import com.britelin.jroommanager.presenter.MaintainOrderPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.ArrayList;
import java.util.List;

public class MaintainOrderFragment extends BaseFragment<MaintainOrderView, MaintainOrderPresenter> implements MaintainOrderView,
        BaseQuickAdapter.OnItemChildClickListener {
    @Bind(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.et_search)
    EditText etSearch;
    /**
     * Initial labels show a zero count for each state until the first getStatecount replaces them.
     */
    private ArrayList<CustomTabEntity> tabs = new ArrayList<CustomTabEntity>() {{
        add(new TabsBean("待接单(0)"));
        add(new TabsBean("处理中(0)"));
        add(new TabsBean("已办结(0)"));
        add(new TabsBean("已取消(0)"));
    }};
    private MaintainOrderListAdapter adapter;
    /**
     * Bare state names in the same order as tabs; getStatecount appends the counts to these when
     * it rebuilds the labels.
     */
    private String[] tab = {"待接单", "处理中", "已办结", "已取消"};//TabEntity
    private boolean isFirst = true;
    private boolean isMyPartner;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintain_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isMyPartner = bundle.getBoolean("isMyPartner");
        }
        // With no arguments bundle isMyPartner stays false, so the presenter gets top 2; only a
        // true flag gives 3.
        if (isMyPartner) {
            presenter.setTop(3);
        } else {
            presenter.setTop(2);
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    //点击键盘搜索调用接口方法
                    String userInput = etSearch.getText().toString();
                    // Counts are re-requested on every search, ahead of the word update; empty
                    // input clears the word with null and other text is trimmed, so '  A12 '
                    // becomes 'A12'.
                    presenter.getStatecount();
                    if (!TextUtils.isEmpty(userInput)) {
                        String trim = userInput.trim();
                        presenter.setSearchWord(trim);
                    } else {
                        presenter.setSearchWord(null);
                    }
                    handled = true;
                }
                return handled;
            }
        });
        tabLayout.setTabData(tabs);
        tabLayout.setScrollContainer(true);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The index 0 to 3 follows the order of tabs and tab and reaches the presenter as
                // the state.
                swipeRefresh.setRefreshing(true);
                presenter.setState(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MaintainOrderListAdapter();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getMoreData();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setLoadMoreView(new LoadingEndView());
        // setEmptyView with a layout id needs the adapter already bound to the RecyclerView, so
        // these two calls must stay in this order.
        adapter.bindToRecyclerView(recycleView);
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                WorkOrderList.ItemsBean itemsBean = (WorkOrderList.ItemsBean) baseQuickAdapter.getData().get(i);
                // Passes isMyPartner as the last detail argument, so partner mode carries into the
                // detail screen.
                WorkerorderDetialActivity.lunchWorkerorderDetial(getActivity(), itemsBean.getPkid(), 0, false, isMyPartner);
            }
        });
        adapter.setOnItemChildClickListener(this);
        // The first load runs only after the adapter and listeners are in place, so the results
        // land in a bound adapter.
        refresh();
    }

    private void refresh() {
        swipeRefresh.setRefreshing(true);
        // Both getStatecount and getData turn the spinner off, so it stops at whichever of those
        // callbacks runs first.
        presenter.getStatecount();
        presenter.getData();
    }

    @Override
    protected MaintainOrderPresenter createPresenter() {
        return new MaintainOrderPresenter();
    }

    @Override
    public void onLoadingCompleted() {
        swipeRefresh.setRefreshing(false);
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onAllPageLoaded() {
        adapter.loadMoreEnd();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getData(List<WorkOrderList.ItemsBean> data) {
        // Unlike the activity, a full reload also stops the refresh spinner here.
        adapter.setNewData(data);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getMoreData(List<WorkOrderList.ItemsBean> data) {
        adapter.addData(data);
    }

    @Override
    public void accept(boolean data) {

    }

    @Override
    public void getStatecount(WorkOrderStatecountResponseParam data) {
        swipeRefresh.setRefreshing(false);
        // Labels are rebuilt from scratch, so each count replaces the old one instead of adding
        // tabs; the four entries follow the fixed order wait-accept, doing, finished, canceled,
        // matching tab.
        tabs.clear();
        tabs.add(new TabEntity(tab[0] + "(" + getNum(data.getWaitAcceptCount()) + ")"));
        tabs.add(new TabEntity(tab[1] + "(" + getNum(data.getDoingCount()) + ")"));
        tabs.add(new TabEntity(tab[2] + "(" + getNum(data.getFinishedCount()) + ")"));
        tabs.add(new TabEntity(tab[3] + "(" + getNum(data.getCanceledCount()) + ")"));
        // Passing the refilled list again makes the tab layout rebuild its titles.
        tabLayout.setTabData(tabs);
    }

    /**
     * Counts below 100 show as they are, so 7 gives '7' and 99 gives '99', while 100 or more
     * collapses to '99+'; negative values also pass through unchanged.
     */
    public String getNum(int num) {
        String count;
        if (num < 100) {
            count = "" + num;
        } else {
            count = "99+";
        }
        return count;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        WorkOrderList.ItemsBean item = (WorkOrderList.ItemsBean) baseQuickAdapter.getData().get(i);
        switch (view.getId()) {
            // Here the phone icon dials the item's housekeeper phone and iv_client_phone dials its
            // cidphone; other child views do nothing.
            case R.id.iv_phone:
                Utils.showCallPhoneDialog(getActivity(), item.getHousekeeperPhone());
                break;
            case R.id.iv_client_phone:
                Utils.showCallPhoneDialog(getActivity(), item.getCidphone());
                break;
        }
    }

}
