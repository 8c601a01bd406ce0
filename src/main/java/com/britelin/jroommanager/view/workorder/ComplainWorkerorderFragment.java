/*
 * Shows complaint work orders as a paged, pull-to-refresh list, filtered by a status tab and a
 * search word, with per-status counts in the tab titles. List loads go through refresh or the
 * load-more listener into presenter.getComplainOrder, and the results come back in
 * getComplainOrderSuc, which replaces the list on page 1 and appends on later pages. Count
 * requests go out through presenter.cplatstatecount and come back in cplatstatecount. The shared
 * fields searchWord, state, top and page form the query, so any path that changes state or
 * searchWord calls refresh to start again at page 1.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseFragment;
import com.corelibs.utils.rxbus.RxBus;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.adapter.ComplainWorkerorderAdapter;
import com.britelin.jroommanager.interfaces.ComplainWorkerorderView;
import com.britelin.jroommanager.moudle.bean.TabsBean;
import com.britelin.jroommanager.moudle.bean.WorkOrderCplatstatecountResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderListComplaints;
import com.britelin.jroommanager.presenter.ComplainWorkerorderPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ComplainWorkerorderView to receive the presenter's results, and
 * OnItemChildClickListener for the phone and follow buttons in each row; backCall does nothing.
 */
public class ComplainWorkerorderFragment extends BaseFragment<ComplainWorkerorderView, ComplainWorkerorderPresenter> implements ComplainWorkerorderView, BaseQuickAdapter.OnItemChildClickListener, BackCall {


    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.et_search)
    EditText etSearch;
    private ComplainWorkerorderAdapter adapter;
    /**
     * Tab position maps to the state sent to the presenter, and cplatstatecount matches tabstring
     * and the counts by that same position, so all three must keep this order; for example,
     * position 3 sends state 34 and shows the fourth count.
     */
    private ArrayList<CustomTabEntity> tabs = new ArrayList<CustomTabEntity>() {
        {
            add(new TabsBean("待调查", 0));
            add(new TabsBean("待确认", 1));
            add(new TabsBean("待判罚", 2));
            add(new TabsBean("已定责", 34));
            add(new TabsBean("已撤销", 5));
        }
    };


    public String searchWord = "";
    /**
     * Starts at 0 so that it matches the first entry of tabs before any tab is chosen.
     */
    public int state = 0;
    /**
     * One-based page index. refresh resets it to 1 and load-more increments it before each
     * request, so getComplainOrderSuc can tell a fresh load from an append by checking page == 1.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Sent with every list and count request; init overwrites it with 3 or 2, depending on
     * isMyPartner.
     */
    public int top = 2;
    private boolean isMyPartner;

    @Bind(R.id.tab)
    TabLayout layout;
    private boolean isEvaluateTypeFirstSelect;
    private String[] tabstring = {"待调查", "待确认", "待判罚", "已定责", "已撤销"};
    /**
     * The five counts in tab order, rebuilt on each count response.
     */
    private List<Integer> nums = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complain_workerorder;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without arguments, isMyPartner stays false, which gives top = 2.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isMyPartner = bundle.getBoolean("isMyPartner");
        }
        if (isMyPartner) {
            top = 3;
        } else {
            top = 2;
        }
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Choosing a CommonTabLayout tab drops the search word from the query and reloads
                // page 1 with the new state; the text in etSearch is not changed.
                TabsBean tabsBean = (TabsBean) tabs.get(position);
                state = tabsBean.state;
                searchWord = "";
                refresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        initTab();


        recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new ComplainWorkerorderAdapter();
        adapter.setMyPartner(isMyPartner);
        recycleView.setAdapter(adapter);
        swipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page advances before the request, so getComplainOrderSuc appends the result
                // because page is no longer 1.
                page++;
                presenter.getComplainOrder(searchWord, state, top, page, pageSize);
            }
        }, recycleView);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                refresh();
                // Pulling down reloads both the list and the tab counts, using the current search
                // word.
                presenter.cplatstatecount(top, searchWord);
            }
        });
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter passed in and gives the detail screen the current
                // tab's state, together with the order's pkid and handelRank.
                WorkOrderListComplaints.ItemsBean itemsBean = (WorkOrderListComplaints.ItemsBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), ComplainWorkerorderDetialActivity.class);
                intent.putExtra("state", state);
                intent.putExtra("pkid", itemsBean.getPkid());
                intent.putExtra("handelRank", itemsBean.getHandelRank());
                startActivity(intent);

            }
        });
        adapter.setOnItemChildClickListener(this);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false leaves every other
                // action to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // The trimmed text replaces searchWord here, while afterTextChanged stores the
                    // untrimmed text on each edit; this path also refreshes the counts, which
                    // typing alone does not.
                    searchWord = etSearch.getEditableText().toString().trim();
                    //搜索功能
                    presenter.cplatstatecount(top, searchWord);
                    refresh();
                    return true;
                }
                return false;
            }

        });
        // Feedback sent from ComplainOrderFollowActivity reloads the counts and the list.
        RxBus.getDefault().toObservable(Integer.class, Constants.EVENT_COMPLAIN_FEEDBACK)
                .compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(i -> { presenter.cplatstatecount(top, searchWord); refresh(); });
        // The first count request and the first page load use the top chosen above and an empty
        // search word.
        presenter.cplatstatecount(top, searchWord);

        refresh();
    }

    /**
     * 初始化Tab
     */
    private void initTab() {
        // This second tab bar uses custom views so that each title can carry a count. Its
        // selection goes through switchTab, which changes state but, unlike the CommonTabLayout
        // listener, keeps searchWord.
        layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中标签样式
                View customView = tab.getCustomView();
                TextView title = customView.findViewById(R.id.tv_title);
                TextView indication = customView.findViewById(R.id.tv_indication);
                // A selected title turns to the accent color and shows its indicator;
                // onTabUnselected reverses both.
                title.setTextColor(getResources().getColor(R.color.color_4C87FF));
                indication.setVisibility(View.VISIBLE);

                if (isEvaluateTypeFirstSelect) {
                    isEvaluateTypeFirstSelect = false;
                }
                switchTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中标签样式
                View customView = tab.getCustomView();
                TextView title = customView.findViewById(R.id.tv_title);
                TextView indication = customView.findViewById(R.id.tv_indication);
                title.setTextColor(getResources().getColor(R.color.hit_text_color));
                indication.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        layout.addOnTabSelectedListener(onTabSelectedListener);

        for (int i = 0; i < 5; i++) {

            // Inflated without a parent. Both listeners and cplatstatecount look up tv_title and
            // tv_indication inside this custom view, so the layout must keep those IDs.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_layout_v2, null);
            TextView title = view.findViewById(R.id.tv_title);
            // Each title shows its label followed by (0) until the counts arrive.
            title.setText(tabstring[i] + "(" + 0 + ")");
            TextView indication = view.findViewById(R.id.tv_indication);
            indication.setVisibility(View.INVISIBLE);
            TabLayout.Tab tab = layout.newTab().setCustomView(view);
            layout.addTab(tab);
        }
    }

    private void switchTab(int pos) {
        TabsBean tabsBean = (TabsBean) tabs.get(pos);
        state = tabsBean.state;
        refresh();
    }

    private void refresh() {
        // Shows the spinner and resets page to 1, so the response replaces the list instead of
        // appending to it.
        swipeRefresh.setRefreshing(true);
        page = 1;
        presenter.getComplainOrder(searchWord, state, top, page, pageSize);
    }

    @Override
    public void getComplainOrderSuc(WorkOrderListComplaints data) {
        // The spinner stops even when data is null, and in that case the list stays as it was.
        swipeRefresh.setRefreshing(false);
        if (data != null) {

            if (page == 1) {
                adapter.setNewData(data.getItems());
            } else {
                adapter.addData(data.getItems());
            }
            // A short page ends paging. With pageSize 10, a page of 7 items calls loadMoreEnd,
            // while exactly 10 items call loadMoreComplete and allow another request; a null item
            // list also counts as the end.
            if (data.getItems() == null || data.getItems().size() < pageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            if (swipeRefresh.isRefreshing()) {
                adapter.setEnableLoadMore(true);
                swipeRefresh.setRefreshing(false);
            }
        }

    }

    @Override
    public void cplatstatecount(WorkOrderCplatstatecountResponseParam data) {
        if (data != null) {
            nums.clear();
            nums.add(data.getWaitInspectCount());
            nums.add(data.getWaitConfirmCount());
            nums.add(data.getWaitPunishCount());
            nums.add(data.getPunishedCount());
            nums.add(data.getCancelCount());
            // Sets the tab data on the CommonTabLayout again; only the titles of the TabLayout
            // tabs are rewritten below.
            tabLayout.setTabData(tabs);
            for (int i = 0; i < 5; i++) {
                // Relies on initTab having created five tabs with custom views; positions 0 to 4
                // pair each tabstring label with its entry in nums.
                TabLayout.Tab tab = layout.getTabAt(i);
                View customView = tab.getCustomView();//得到tabView
                TextView title = customView.findViewById(R.id.tv_title);
                title.setText(tabstring[i] + "(" + getNum(nums.get(i)) + ")");
            }
        }
    }

    public String getNum(int i) {
        // Counts below 100 are shown as they are; 100 or more become 99+, so 120 gives 99+.
        if (i < 100) {
            return i + "";
        }
        return 99 + "+";
    }

    /**
     * Called through the ViewBinder's TextWatcher, so every edit stores the raw text and reloads
     * page 1 with the current state; the tab counts are not refreshed here.
     */
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        searchWord = s.toString();
        refresh();
    }

    @Override
    protected ComplainWorkerorderPresenter createPresenter() {
        return new ComplainWorkerorderPresenter();
    }

    @Override
    public void backCall(int tag, Object... obj) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses this fragment's adapter field rather than the parameter, and position indexes that
        // field's data.
        WorkOrderListComplaints.ItemsBean itemsBean = this.adapter.
                getData().get(position);
        // The phone icon opens a call dialog for the complaint's phone number, and the follow
        // button opens ComplainOrderFollowActivity with the order's pkid and handelRank; clicks on
        // other child views are ignored.
        switch (view.getId()) {
            case R.id.iv_phone:
                Utils.showCallPhoneDialog(getActivity(), itemsBean.complainPhone);
                break;
            case R.id.btn_follow:
                startActivity(ComplainOrderFollowActivity.
                        getLaunchIntent(getActivity(), itemsBean.getPkid(), itemsBean.getHandelRank()));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and the search watcher to the view that the base class
        // returns, before returning it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null after the base class has torn down the view.
        ButterKnife.unbind(this);
    }
}
