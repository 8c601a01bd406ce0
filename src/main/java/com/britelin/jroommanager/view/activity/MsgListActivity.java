/*
 * Shows a paged, pull-to-refresh list of the messages in one group, whose group and title come in
 * the launch Intent. init sets up the nav bar, swipe refresh and adapter, then calls refresh,
 * which resets page to 1 and asks the presenter for that page. The presenter answers through
 * getMsgListSuc, which replaces the adapter data for page 1 and appends it for later pages.
 * Load-more raises page before each request, so page names the page whose result arrives next.
 * Tapping an item marks it read at once and tells the presenter, whose success is rebroadcast on
 * RxBus by readMsgSuc.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.rxbus.RxBus;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.MsgAdapter;
import com.britelin.jroommanager.interfaces.MsgListView;
import com.britelin.jroommanager.moudle.bean.MsgBean;
import com.britelin.jroommanager.presenter.MsgListPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.List;

/**
 * 消息列表
 *
 */
public class MsgListActivity extends BaseActivity<MsgListView, MsgListPresenter> implements MsgListView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    private String msgGroup;
    private String msgTitle;
    private MsgAdapter adapter;
    private int page = 1;
    private int pageSize = 10;

    /**
     * The extra keys "msgGroup" and "msgTitle" must match the keys init reads back with
     * getStringExtra.
     */
    public static Intent getLaunchIntent(Context mContext, String msgGroup, String msgTitle) {
        Intent intent = new Intent(mContext, MsgListActivity.class);
        intent.putExtra("msgGroup", msgGroup);
        intent.putExtra("msgTitle", msgTitle);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        msgGroup = getIntent().getStringExtra("msgGroup");
        msgTitle = getIntent().getStringExtra("msgTitle");

        navBar.showBack();
        navBar.setTitle(msgTitle);
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));

        // The spinner shows during the first load. getMsgListSuc treats a showing spinner as the
        // sign that a refresh has finished, and only then turns load-more back on.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.color_4C87FF));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        adapter = new MsgAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The row is marked read in the adapter before the server call, so it redraws as
                // read straight away; notifyItemChanged rebinds only that position.
                adapter.getData().get(position).readFlag = true;
                adapter.notifyItemChanged(position);
                presenter.readMsg(adapter.getData().get(position).msgId);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                 // Only the copy button acts here; a click on any other child id the adapter
                 // registers is ignored.
                 if (view.getId() == R.id.tv_copy) {
                     //复制文字
                     Utils.putTextToClip(mContext, adapter.getData().get(position).content);
                 }
            }
        });

        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request so that getMsgListSuc sees page > 1 and
                // appends. For example, after the first page has loaded, scrolling to the end sets
                // page to 2 and the ten new rows go through addData.
                page++;
                presenter.getMsgList(msgGroup, page, pageSize);
            }
        }, mRecycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a 12dp gap in bg_color between rows.
        mRecycleView.addItemDecoration(new RecycleViewDivider(mContext,
                LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(mContext, 12), ContextCompat.getColor(mContext, R.color.bg_color)));

        mRecycleView.setAdapter(adapter);

        refresh();
    }

    @Override
    protected MsgListPresenter createPresenter() {
        return new MsgListPresenter();
    }

    //已读
    @Override
    public void readMsgSuc() {
        // Sends the value 0 under the tag "event_has_read" on the shared RxBus, so any subscriber
        // to that tag hears that a message was read.
        RxBus.getDefault().send(0, "event_has_read");
    }

    private void refresh() {
        page = 1;

        // Load-more is off while page 1 reloads, so a scroll cannot ask for page 2 in the middle
        // of the reset.
        adapter.setEnableLoadMore(false);
        presenter.getMsgList(msgGroup, page, pageSize);
    }

    @Override
    public void getMsgListSuc(List<MsgBean> data) {
        // A null result leaves the list, the spinner and load-more exactly as they were.
        if (data != null) {
            if (page == 1) {
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }

            // A short page means there is nothing left: with pageSize 10, a reply of 7 items calls
            // loadMoreEnd, which shows the end view. A full reply of 10 lets the next scroll ask
            // for another page.
            if (data.size() < pageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }

            if (mSwipeRefresh.isRefreshing()) {
                adapter.setEnableLoadMore(true);
                mSwipeRefresh.setRefreshing(false);
            }
        }
    }
}
