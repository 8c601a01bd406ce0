/*
 * Lists the approval records of one order, loading them through the presenter with a
 * pull-to-refresh spinner. init reads orderId from the host HouseApprovalDetailActivity, sets up
 * the list and calls refresh. refresh resets page to 1 and requests a page. The presenter answers
 * through getApprovalRecordDataSuc, which replaces or appends rows depending on page.
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ApprovalRecordAdapter;
import com.britelin.jroommanager.interfaces.HouseApprovalRecordView;
import com.britelin.jroommanager.moudle.bean.ApprovalRecordBean;
import com.britelin.jroommanager.presenter.HouseApprovalRecordPresenter;
import com.britelin.jroommanager.view.activity.gethouse.HouseApprovalDetailActivity;
import com.britelin.jroommanager.view.widget.StepItemDecoration;

import java.util.List;

public class HouseApprovalRecordFragment extends BaseFragment<HouseApprovalRecordView, HouseApprovalRecordPresenter> implements HouseApprovalRecordView {
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    private ApprovalRecordAdapter adapter;
    private String id = "";
    private int page = 1;
    /**
     * A request asks for up to 100 records; a reply shorter than this is treated as the last page.
     */
    private int pageSize = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycleview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        id = ((HouseApprovalDetailActivity) getActivity()).orderId;
        adapter = new ApprovalRecordAdapter();
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new StepItemDecoration(getContext()));
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(adapter);
        // The spinner is shown before the first request, so the first reply finds isRefreshing
        // true and runs the block that stops it.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeResources(R.color.color_ff4c87ff);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        page = 1;
        presenter.getApprovalRecordData(id, page, pageSize);
    }

    @Override
    protected HouseApprovalRecordPresenter createPresenter() {
        return new HouseApprovalRecordPresenter();
    }

    @Override
    public void getApprovalRecordDataSuc(List<ApprovalRecordBean> data) {
        if (page == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // With pageSize 100, a reply of 37 records calls loadMoreEnd, while exactly 100 calls
        // loadMoreComplete and leaves further loading possible.
        if (data.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Because init always starts refreshing, the first reply ends the spinner and disables the
        // swipe layout, so pulling down no longer triggers refresh afterwards.
        if (mSwipeRefresh.isRefreshing()) {
            adapter.setEnableLoadMore(true);
            mSwipeRefresh.setRefreshing(false);
            mSwipeRefresh.setEnabled(false);
        }
    }
}
