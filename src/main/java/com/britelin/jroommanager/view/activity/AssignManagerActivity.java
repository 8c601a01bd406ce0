/*
 * Shows a user list in a RecyclerView inside a pull-to-refresh layout, under a nav bar with a back
 * button and a search field hint. init builds a ManagerAdapter over the list field and appends a
 * footer row. It routes both the first load and each later swipe through refresh, which ends the
 * spinner. Tapping a row opens FollowDetailActivity, and createPresenter supplies the presenter
 * for the base class to manage.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ManagerAdapter;
import com.britelin.jroommanager.interfaces.AssignManagerView;
import com.britelin.jroommanager.moudle.bean.WuyeInfoBean;
import com.britelin.jroommanager.presenter.AssignManagerPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;

public class AssignManagerActivity extends BaseActivity<AssignManagerView, AssignManagerPresenter> implements AssignManagerView {

    /**
     * Row data handed to ManagerAdapter in init; it starts empty.
     */
    private ArrayList<WuyeInfoBean.UsersBean> list = new ArrayList<>();
    private ManagerAdapter adapter;

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assign_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_assign_manager));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        tvSearch.setHint(R.string.hint_search_name);
        adapter = new ManagerAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击后进入详情
                startActivity(new Intent(mContext, FollowDetailActivity.class));
            }
        });
        // Inflating with a null parent means the root layout params from the footer's XML are not
        // applied. The footer sits after every data row.
        adapter.addFooterView(LayoutInflater.from(mContext).inflate(R.layout.layout_complete_foot, null));
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);

        // The spinner is shown first and refresh below clears it, so the first load and later
        // swipes take the same path.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        // Only hides the spinner; both init and the swipe listener call it.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    protected AssignManagerPresenter createPresenter() {
        return new AssignManagerPresenter();
    }
}
