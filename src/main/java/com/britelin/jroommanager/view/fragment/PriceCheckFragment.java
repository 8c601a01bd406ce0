/*
 * Shows a paged, searchable list of orders, and adjustType decides which kind the presenter
 * fetches. For pos 0, adjustType is fixed and the tab bar is hidden. For pos 1, the two tabs
 * change adjustType. Search text, pulling down, tab changes and a refresh event on the bus each
 * restart at page 1 through refresh. Scrolling to the end requests the next page, and getDataSuc
 * merges each reply into the adapter.
 */
package com.britelin.jroommanager.view.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.rxbus.RxBus;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.PriceCheckAdapter;
import com.britelin.jroommanager.interfaces.PriceCheckView;
import com.britelin.jroommanager.moudle.bean.OrderBean;
import com.britelin.jroommanager.moudle.bean.OrderData;
import com.britelin.jroommanager.moudle.bean.TabsBean;
import com.britelin.jroommanager.presenter.PriceCheckPresenter;
import com.britelin.jroommanager.view.activity.PriceCheckDetailActivity;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 租金审批 Fragment
 **/
public class PriceCheckFragment extends BaseFragment<PriceCheckView, PriceCheckPresenter> implements PriceCheckView,OnTabSelectListener {

    @Bind(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.et_search)
    EditText etSearch;

    private static final String TAG = "PriceCheckFragment";
    /**
     * pos comes from newInstance. list is the adapter's first, empty data.
     */
    private int pos = 0;

    private PriceCheckAdapter adapter;
    private List<OrderBean> list = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabs = new ArrayList<CustomTabEntity>() {
        {
            add(new TabsBean("待我审批的"));
            add(new TabsBean("我已审批的"));
        }
    };
    private int page = 1, pageSize = 10;
    private String houseName = "";
    /**
     * Every request sends adjustType. init sets it to pos + 1, which is 1 for pos 0 and 2 for pos
     * 1. onTabSelect later sets it to 2 or 3.
     */
    private int adjustType = 1;
    private ResponseSubscriber<Integer> refreshSubscriber;

    public static PriceCheckFragment newInstance(int pos) {
        PriceCheckFragment fragment = new PriceCheckFragment();
        Bundle bundle = new Bundle();
        // The key is TAG, the same key init reads with, so pos survives the fragment being
        // recreated.
        bundle.putInt(TAG, pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_check;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        pos = getArguments().getInt(TAG);

        adjustType = pos + 1;

        // Only pos 1 shows the tab bar and attaches its listener. With pos 0 the bar stays hidden
        // and adjustType stays 1.
        mTabLayout.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);

        adapter = new PriceCheckAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                OrderBean bean = adapter.getData().get(position);
                // The detail screen gets the whole row and the current adjustType, so a row opened
                // from the second tab carries 3.
                startActivity(PriceCheckDetailActivity.getLaunchIntent(getContext(), bean, adjustType));
            }
        });
        adapter.setLoadMoreView(new LoadingEndView());
        // The adapter shows this view while it holds no rows, for example after a search with no
        // matches.
        adapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty_view, null));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced first so that getDataSuc appends the reply. The current
                // adjustType and houseName are reused.
                page++;
                presenter.getData(adjustType, houseName, page, pageSize);
            }
        }, mRecycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(adapter);

        if (1 == pos) {
            mTabLayout.setTabData(tabs);
            mTabLayout.setOnTabSelectListener(this);
        }

        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        // Shows the spinner before the first refresh(). getDataSuc hides it and re-enables
        // load-more.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        //搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The search action stores the text trimmed. The text watcher stores it
                    // exactly as typed.
                    houseName = etSearch.getEditableText().toString().trim();
                    refresh();
                    return true;
                }
                return false;
            }
        });

        //第一次进入刷新数据
        refresh();

        //订阅通知
        initRxBus();

    }

    /**
     * 初始化RxBus
     */
    private void initRxBus() {
        // Any Integer on event_refresh_adjust_detail reloads page 1, and the value is ignored.
        refreshSubscriber = new ResponseSubscriber<Integer>() {
            @Override
            public void success(Integer integer) {
                refresh();
            }
        };
        RxBus.getDefault().toObservable(Integer.class, "event_refresh_adjust_detail").subscribe(refreshSubscriber);
    }

    @Override
    public void onDestroyView() {
        // The subscription ends with the view, so events cannot reach refresh after the views are
        // gone. init subscribes again for a new view.
        if (refreshSubscriber != null) {
            refreshSubscriber.unsubscribe();
            refreshSubscriber = null;
        }
        super.onDestroyView();
    }

    @Override
    protected PriceCheckPresenter createPresenter() {
        return new PriceCheckPresenter();
    }

    private void refresh() {
        page = 1;
        // Load-more stays off until getDataSuc re-enables it, so scrolling to the end cannot fetch
        // page 2 while page 1 is loading.
        adapter.setEnableLoadMore(false);
        presenter.getData(adjustType, houseName, page, pageSize);
    }

    @Override
    public void getDataSuc(OrderData data) {
        // Page 1 replaces the rows and later pages append to them. A reply shorter than pageSize,
        // such as 4 of 10, ends paging.
        if (page == 1) {
            adapter.setNewData(data.hrBedroomAdjustPriceVOs);
        } else {
            adapter.addData(data.hrBedroomAdjustPriceVOs);
        }
        if (data.hrBedroomAdjustPriceVOs.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        // Load-more comes back after every load. The spinner is hidden if it was showing.
        adapter.setEnableLoadMore(true);
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }

    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // The text is stored untrimmed, and every change starts a new page-1 request with it.
        houseName = s.toString();
        refresh();
    }

    @Override
    public void onTabSelect(int position) {
        // Tab 0 gives 2 and tab 1 gives 3, so the first tab matches the 2 that init sets for pos
        // 1.
        adjustType = position + 2;
        refresh();
    }

    @Override
    public void onTabReselect(int position) {

    }
}
