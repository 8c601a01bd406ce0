/*
 * Shows one contract's annual bill breakdown. init reads the contract id and year from the
 * launching intent, asks the presenter for the details, and sets up the list and pull-to-refresh.
 * The first request and every refresh use the same id and year. checkDetailSuc stops the spinner
 * and replaces the list with the returned annual account entries.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.YearBillAdapter;
import com.britelin.jroommanager.moudle.bean.OwnerBillDetailBean;
import com.britelin.jroommanager.presenter.YearBillDetailsPresenter;
import com.britelin.jroommanager.view.interfaces.YearBillDetailsView;
import com.britelin.jroommanager.view.widget.NavBar;

/**
 * 年账单详情
 */
public class YearBillDetailsActivity extends BaseActivity<YearBillDetailsView, YearBillDetailsPresenter> implements YearBillDetailsView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private int gatherContractId;
    private String yearLimit;
    private String yearLimitString;
    private YearBillAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_year_bill_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        yearLimitString = intent.getStringExtra("yearLimitString");
        yearLimit = intent.getStringExtra("yearLimit");
        // When the intent carries no gatherContractId, the fixed value 2036 is used.
        gatherContractId = intent.getIntExtra("gatherContractId", 2036);
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_year_bill_detail));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        presenter.checkDetails(gatherContractId + "", yearLimit);
        adapter = new YearBillAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // bindToRecyclerView must come before setEmptyView(int), because setEmptyView(int)
        // inflates the empty layout into the bound RecyclerView. The empty view then appears
        // whenever the data list is empty.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.layout_empty_view);
        // Starts the spinner for the request already sent above; only checkDetailSuc turns it off.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.checkDetails(gatherContractId + "", yearLimit);
            }
        });
    }

    @Override
    protected YearBillDetailsPresenter createPresenter() {
        return new YearBillDetailsPresenter();
    }

    @Override
    public void checkDetailSuc(OwnerBillDetailBean data) {
        swipeRefresh.setRefreshing(false);
        // setNewData swaps in the whole list, so a refresh replaces the entries rather than adding
        // to them.
        adapter.setNewData(data.getAnnualAccountDetailVOs());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @Bind fields through the matching view binder once super.onCreate has
        // returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
