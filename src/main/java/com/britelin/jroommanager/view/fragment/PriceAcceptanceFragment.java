/*
 * Shows a paged, searchable list of records under two tabs, and the pos argument chooses the tab
 * titles and the detail screen. The selected tab sets appOrderState, which is the status code sent
 * to the presenter. Searching, pulling down, switching tabs and an approval event on the bus each
 * go through refresh, which starts again at page 1. The presenter answers through getDataSuc,
 * which replaces or appends rows depending on page and then updates the load-more footer and the
 * spinner. These callbacks share page and appOrderState, so every request uses their current
 * values.
 */
package com.britelin.jroommanager.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.rxbus.RxBus;
import com.corelibs.views.RecycleViewDivider;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.AcceptanceAdapter;
import com.britelin.jroommanager.interfaces.PriceAcceptanceView;
import com.britelin.jroommanager.moudle.bean.ApproveBean;
import com.britelin.jroommanager.moudle.bean.TabsBean;
import com.britelin.jroommanager.presenter.PriceAcceptancePresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.activity.gethouse.HouseApprovalDetailActivity;
import com.britelin.jroommanager.view.activity.profession.AcceptanceCheckDetailActivity;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.ArrayList;
import java.util.List;

public class PriceAcceptanceFragment extends BaseFragment<PriceAcceptanceView, PriceAcceptancePresenter> implements PriceAcceptanceView, OnTabSelectListener, BaseQuickAdapter.OnItemChildClickListener {

    @Bind(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * pos is the argument from newInstance. appOrderState is 0 or 1 when pos is 0, and 2 or 3
     * otherwise. page is the 1-based page of the next request, and pageSize is the number of rows
     * per page.
     */
    private int pos, appOrderState, page = 1, pageSize = 10;
    private String houseNumber;
    private static final String TAG = "PriceAcceptanceFragment";
    private AcceptanceAdapter adapter;
    private RxBusSubscriber<Integer> approveSubscriber;

    /**
     * These are the tab titles used when pos is 0; tabs1 serves every other pos. Each list has two
     * entries, one for each position onTabSelect maps to a state.
     */
    private ArrayList<CustomTabEntity> tabs = new ArrayList<CustomTabEntity>() {
        {

            add(new TabsBean("待竣工验收"));
            add(new TabsBean("已竣工验收"));
        }
    };
    private ArrayList<CustomTabEntity> tabs1 = new ArrayList<CustomTabEntity>() {
        {

            add(new TabsBean("待审批"));
            add(new TabsBean("已审批"));
        }
    };


    /**
     * pos is stored under the same key that init reads it back with, so the value survives the
     * fragment being recreated from its arguments.
     */
    public static PriceAcceptanceFragment newInstance(int pos) {
        PriceAcceptanceFragment fragment = new PriceAcceptanceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PriceAcceptanceFragment", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_check;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        pos = getArguments().getInt("PriceAcceptanceFragment");

        // The fragment starts on the first tab's state: 0 for pos 0 and 2 for any other pos, the
        // same values onTabSelect gives for position 0.
        appOrderState = (pos == 0) ? 0 : 2;

        mTabLayout.setVisibility(View.VISIBLE);

        adapter = new AcceptanceAdapter(appOrderState);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ApproveBean bean = adapter.getData().get(position);
                // When pos is 0 this opens the acceptance detail, passing deployId before pkId.
                // Any other pos opens the approval detail, passing pkId first and then the current
                // appOrderState.
                startActivity((pos == 0) ? AcceptanceCheckDetailActivity.getLaunchIntent(getContext(), bean.deployId, bean.pkId) : HouseApprovalDetailActivity.getLaunchIntent(getContext(), bean.pkId, bean.deployId,appOrderState));
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(getContext(), 1),
                ContextCompat.getColor(getContext(), R.color.color_eee)));
        mRecycleView.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request, so the reply reaches getDataSuc with page
                // above 1 and is appended. The current houseNumber and tab state are reused.
                page++;
                presenter.getData(houseNumber, appOrderState, page, pageSize);
            }
        }, mRecycleView);

        mTabLayout.setTabData(pos == 0 ? tabs : tabs1);
        mTabLayout.setOnTabSelectListener(this);

        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        // The spinner shows during the first load. getDataSuc hides it and re-enables load-more.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        //第一次进入刷新数据
        refresh();
        //搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed here. Returning false for any
                // other action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ( (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // refresh reads the box again and trims it, so it ends up with the same value
                    // as this assignment.
                    houseNumber = etSearch.getEditableText().toString().trim();
                    refresh();
                    return true;
                }
                return false;
            }
        });

        //订阅通知
        initRxBus();

    }

    /**
     * 初始化RxBus
     */
    private void initRxBus() {
        // Any Integer posted under event_approve_suc reloads page 1, and the value itself is
        // ignored.
        approveSubscriber = new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer data) {
                refresh();
            }
        };
        RxBus.getDefault().toObservable(Integer.class, "event_approve_suc").subscribe(approveSubscriber);
    }

    @Override
    public void onDestroyView() {
        // The bus subscription ends with the view, so a later approval event cannot call refresh
        // on views that are gone. init subscribes again when a new view is built.
        if (approveSubscriber != null) {
            approveSubscriber.unsubscribe();
            approveSubscriber = null;
        }
        super.onDestroyView();
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // refresh replaces this untrimmed value with the box's trimmed text. Each keystroke
        // therefore starts its own page-1 request.
        houseNumber = s.toString();
        refresh();
    }

    @Override
    protected PriceAcceptancePresenter createPresenter() {
        return new PriceAcceptancePresenter();
    }

    @Override
    public void onTabSelect(int position) {
        // This maps the tab position to a status. For pos 0, tab 0 gives 0 and tab 1 gives 1. For
        // any other pos, tab 0 gives 2 and tab 1 gives 3. The adapter receives the new state
        // before the reload starts.
        if (pos == 0) {
            appOrderState = position == 0 ? 0 : 1;
        } else {
            appOrderState = position == 0 ? 2 : 3;
        }
        // Shows the spinner during this reload. getDataSuc hides it.
        mSwipeRefresh.setRefreshing(true);
        adapter.setCurrPos(appOrderState);
        refresh();
    }

    @Override
    public void onTabReselect(int position) {

    }

    private void refresh() {
        page = 1;
        // Load-more stays off until getDataSuc turns it back on, so scrolling to the end cannot
        // request page 2 while page 1 is still loading.
        adapter.setEnableLoadMore(false);
        houseNumber=etSearch.getEditableText().toString().trim();
        presenter.getData(houseNumber, appOrderState, page, pageSize);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ApproveBean bean = adapter.getData().get(position);
        // Only the two call icons do anything. A click on any other child view falls through the
        // switch.
        switch (view.getId()) {
            case R.id.iv_call_steward:
                Utils.showCallPhoneDialog(getContext(),bean.stewardPhone);
                break;
            case R.id.iv_call_deploy:
                Utils.showCallPhoneDialog(getContext(),bean.deployPhone);
                break;
        }
    }

    @Override
    public void getDataSuc(List<ApproveBean> data) {
        // Page 1 replaces the rows and any later page appends to them. With pageSize 10, a reply
        // of 10 rows leaves load-more ready for the next page. A reply of 7 rows marks the end, so
        // no further page is requested.
        if (page == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        if (data.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        // Load-more is re-enabled after every page-1 reload, since refresh() disabled it.
        if (page == 1 || mSwipeRefresh.isRefreshing()) {
            adapter.setEnableLoadMore(true);
            mSwipeRefresh.setRefreshing(false);
        }
    }
}
