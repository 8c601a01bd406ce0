/*
 * Shows the full, paged manager ranking list behind a titled navigation bar. init reads type and
 * onlyArea from the intent, sets up the bar and adapter, and calls refresh for the first page.
 * Pull-to-refresh and load-more then reuse the same two fields. The presenter answers through
 * getData, getMoreData, onLoadingCompleted and onAllPageLoaded, and these drive the adapter and
 * the spinner.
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
import com.britelin.jroommanager.adapter.ManagerRankingDetialAdapter;
import com.britelin.jroommanager.interfaces.ManagerRankingDetialView;
import com.britelin.jroommanager.moudle.bean.Modle;
import com.britelin.jroommanager.moudle.bean.RankingHouseKeeperListResponseParam;
import com.britelin.jroommanager.presenter.ManagerRankingDetialPresenter;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class ManagerRankingDetialActivity extends BaseActivity<ManagerRankingDetialView, ManagerRankingDetialPresenter> implements ManagerRankingDetialView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.rv_manager_ranking)
    RecyclerView rvManagerRanking;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    ManagerRankingDetialAdapter adapter;
    List<Modle> list = new ArrayList<>();
    String type = "0";
    String onlyArea ="1";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_ranking_detial;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing extra, so an intent without these extras
            // replaces the defaults with null.
            type = intent.getStringExtra("type");
            onlyArea = intent.getStringExtra("onlyArea");
        }
        navBar.showBack();
        navBar.setTitle("管家排行详情");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvManagerRanking.setLayoutManager(layoutManager);
        adapter = new ManagerRankingDetialAdapter(R.layout.item_managerranking_detial);
        adapter.setLoadMoreView(new LoadingEndView());
        // The adapter is bound to the RecyclerView here, so the load-more listener below is
        // registered without passing the RecyclerView, unlike in CommonManagerPerformanceFragment.
        adapter.bindToRecyclerView(rvManagerRanking);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getMoreData(type,onlyArea);
            }
        });
        adapter.setEmptyView(R.layout.layout_empty_view);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The adapter gets the same type string that the requests use.
        adapter.setType(type);
        refresh();
    }

    /**
     * Requests only the first page of the list, with no separate user ranking as in
     * CommonManagerPerformanceFragment. The spinner stays on until onLoadingCompleted or
     * onAllPageLoaded.
     */
    private void refresh() {
        swipeRefresh.setRefreshing(true);
        presenter.getData(type,onlyArea);
    }

    @Override
    protected ManagerRankingDetialPresenter createPresenter() {
        return new ManagerRankingDetialPresenter();
    }

    /**
     * Unlike the fragment, this has no null check, because the activity never unbinds its views.
     */
    @Override
    public void onLoadingCompleted() {
        swipeRefresh.setRefreshing(false);
        adapter.loadMoreComplete();
    }

    @Override
    public void onAllPageLoaded() {
        adapter.loadMoreEnd();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the three annotated fields to views in this activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    public void getData(RankingHouseKeeperListResponseParam data) {
        List<RankingHouseKeeperListResponseParam.RankinglistVOsBean> rankinglistVOs = data.getRankinglistVOs();
        // A null list leaves the rows already shown in place, rather than clearing them.
        if (rankinglistVOs != null) {
            adapter.setNewData(rankinglistVOs);
        }
    }

    @Override
    public void getMoreData(RankingHouseKeeperListResponseParam data) {
        List<RankingHouseKeeperListResponseParam.RankinglistVOsBean> rankinglistVOs = data.getRankinglistVOs();
        // Appends the next page. A null list adds nothing.
        if(rankinglistVOs!=null){
            adapter.addData(rankinglistVOs);
        }
    }
}
