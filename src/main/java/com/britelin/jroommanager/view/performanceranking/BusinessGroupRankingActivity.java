/*
 * Shows a paged, pull-to-refresh list of business group ranking entries for the ranking type given
 * in the launching intent. It reuses the area ranking screen and item layouts. init sets up the
 * list and listeners and then calls refresh. The presenter delivers the first page through
 * getData, which replaces the list, and later pages through getMoreData, which appends.
 * onLoadingCompleted and onAllPageLoaded stop the spinner and control the load-more footer.
 */
package com.britelin.jroommanager.view.performanceranking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.BusinessGroupDetialAdapter;
import com.britelin.jroommanager.interfaces.BusinessGroupRankingView;
import com.britelin.jroommanager.moudle.bean.RankingBusinessGroupListResponseParam;
import com.britelin.jroommanager.presenter.BusinessGroupRankingPresenter;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.List;

public class BusinessGroupRankingActivity extends BaseActivity<BusinessGroupRankingView, BusinessGroupRankingPresenter> implements BusinessGroupRankingView {
    /**
     * 业务组排行
     */
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.rv_detial)//详情列表
            RecyclerView mRecycler;
    private BusinessGroupDetialAdapter adapter;
    /**
     * Sent with every page request and passed to the adapter through setType.
     */
    private String type = "0";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_arearanking_detial;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // If the "type" extra is absent, getStringExtra returns null, and null then replaces
            // the "0" default.
            type = intent.getStringExtra("type");
        }
        navBar.showBack();
        navBar.setTitle("业务组排行详情");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(layoutManager);
        // Uses the same item layout as the area ranking list; BusinessGroupDetialAdapter fills it
        // from business group entries.
        adapter = new BusinessGroupDetialAdapter(R.layout.item_arearanking_detial);
        adapter.bindToRecyclerView(mRecycler);
        // Load-more is switched on once here. Neither onLoadingCompleted nor onAllPageLoaded
        // switches it back on later.
        adapter.setEnableLoadMore(true);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getMoreData(type);
            }
        });
        adapter.setLoadMoreView(new LoadingEndView());
        // The adapter shows this empty view whenever its data is empty.
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.setType(type);
        refresh();
    }

    public void refresh() {
        // Turns the spinner on from code, so the first load started by init also shows it. Either
        // loading callback turns it off.
        swipeRefresh.setRefreshing(true);
        presenter.getData(type);
    }


    @Override
    protected BusinessGroupRankingPresenter createPresenter() {
        return new BusinessGroupRankingPresenter();
    }

    @Override
    public void onLoadingCompleted() {
        swipeRefresh.setRefreshing(false);
        // loadMoreComplete resets the footer so the next scroll to the bottom can request another
        // page.
        adapter.loadMoreComplete();
    }

    @Override
    public void onAllPageLoaded() {
        // loadMoreEnd shows the end footer and stops further load-more requests.
        adapter.loadMoreEnd();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getData(List<RankingBusinessGroupListResponseParam.BusinessGroupRankinglistVOsBean> data) {
        if (data != null) {
            // A null list is ignored and the current rows stay. An empty list clears the rows and
            // shows the empty view.
            adapter.setNewData(data);
        }
    }

    @Override
    public void getMoreData(List<RankingBusinessGroupListResponseParam.BusinessGroupRankinglistVOsBean> data) {
        if (data != null) {
            // Appends the next page after the existing rows; a null page adds nothing.
            adapter.addData(data);
        }
    }
}
