/*
 * Shows a searchable, pull-to-refresh, paged list of audit items and opens a detail screen when a
 * row is tapped. refresh() shows the spinner and asks the presenter for the first page. The
 * presenter answers through getData (replace) or getMoreData (append), then calls
 * onLoadingCompleted or onAllPageLoaded to stop the spinner and set the load-more state. Search
 * input reaches the presenter through setHouseName, both on every text change and on the
 * keyboard's search action. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView.
 */
package com.britelin.jroommanager.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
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
import com.corelibs.base.BaseFragment;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.views.RecycleViewDivider;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.BackHouseCheckAdapter;
import com.britelin.jroommanager.interfaces.BackHouseCheckView;
import com.britelin.jroommanager.moudle.bean.AuditListMyAuditingModelHouses;
import com.britelin.jroommanager.moudle.bean.TabsBean;
import com.britelin.jroommanager.presenter.BackHouseCheckPresenter;
import com.britelin.jroommanager.view.activity.profession.ModelDetailActivity;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：退房验收--待我审批的&&我已审批的
 */
public class BackHouseCheckFragment extends BaseFragment<BackHouseCheckView, BackHouseCheckPresenter> implements BackHouseCheckView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Also serves as the arguments key under which newInstance stores pos.
     */
    private static final String TAG = "BackHouseCheckFragment";

    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    BackHouseCheckAdapter adapter;

    private int pos;

    private ArrayList<CustomTabEntity> tabs = new ArrayList() {{
        add(new TabsBean("待我审批的"));
        add(new TabsBean("我已审批的"));
    }};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backhouse_check;
    }

    /**
     * Puts pos in the arguments bundle under TAG before returning the fragment.
     */
    public static BackHouseCheckFragment newInstance(int pos) {
        BackHouseCheckFragment fragment = new BackHouseCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed; returning false for any other action leaves
                // it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity()
                                    .getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String userInput = etSearch.getText().toString();
                    // Non-empty input is trimmed before it is sent, so "  A1 " becomes "A1". Empty
                    // input sends null rather than an empty string.
                    if (!TextUtils.isEmpty(userInput)) {
                        String trim = userInput.trim();
                        presenter.setHouseName(trim);
                    } else {
                        presenter.setHouseName(null);
                    }
                    handled = true;
                }
                return handled;
            }
        });

        adapter = new BackHouseCheckAdapter();
        // Scrolling to the end of mRecycleView asks the presenter for the next page, which comes
        // back through getMoreData(List).
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getMoreData();
            }
        }, mRecycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This layout is shown in place of rows while the adapter holds no data.
        adapter.setEmptyView(R.layout.layout_empty_view);
        // Draws a 5dp divider, converted to pixels for the device, between rows in the bg_color
        // colour.
        mRecycleView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(getContext(), 5), ContextCompat.getColor(getContext(), R.color.bg_color)));
        mRecycleView.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The cast holds because the adapter is filled only by getData and getMoreData,
                // which both take AuditListMyAuditingModelHouses lists.
                AuditListMyAuditingModelHouses houses = (AuditListMyAuditingModelHouses) baseQuickAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), ModelDetailActivity.class);
                intent.putExtra("id", houses.getId());
                // The type extra is the string "0", not an int.
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Loads the first page as soon as the list is set up.
        refresh();
    }

    private void refresh() {
        mSwipeRefresh.setRefreshing(true);
        presenter.getData();
    }

    /**
     * Sends the raw, untrimmed text on every change, so clearing the box passes "" here, while the
     * search action passes null.
     */
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        presenter.setHouseName(s.toString());
    }

    @Override
    protected BackHouseCheckPresenter createPresenter() {
        return new BackHouseCheckPresenter();
    }

    /**
     * Stops the spinner, ends the current load-more and turns load-more back on, so the next
     * scroll to the end can ask for another page.
     */
    @Override
    public void onLoadingCompleted() {
        mSwipeRefresh.setRefreshing(false);
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(true);
    }

    /**
     * loadMoreEnd marks the list as having no further pages, so scrolling to the end no longer
     * asks the presenter for more.
     */
    @Override
    public void onAllPageLoaded() {
        adapter.loadMoreEnd();
        mSwipeRefresh.setRefreshing(false);
    }

    /**
     * Replaces the whole list; used for the first page and for each refresh.
     */
    @Override
    public void getData(List<AuditListMyAuditingModelHouses> data) {
        adapter.setNewData(data);
    }

    /**
     * Appends a further page below the rows already shown.
     */
    @Override
    public void getMoreData(List<AuditListMyAuditingModelHouses> data) {
        adapter.addData(data);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields against the root view built by the base class.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields after the base class tears down the view.
        ButterKnife.unbind(this);
    }
}
