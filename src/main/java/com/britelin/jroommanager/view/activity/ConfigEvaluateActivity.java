/*
 * Sets up a screen that lists evaluation entries from a fixed two-item in-memory list: init styles
 * the nav bar, wires pull-to-refresh, installs the adapter and adds a click handler for each row's
 * evaluate button. No data is requested. The pull-to-refresh handler and refresh() only stop the
 * spinner, and the adapter is told at once that there is nothing more to load.
 */
package com.britelin.jroommanager.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ConfigEvaluateAdapter;
import com.britelin.jroommanager.interfaces.ConfigEvaluateView;
import com.britelin.jroommanager.presenter.ConfigEvaluatePresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class ConfigEvaluateActivity extends BaseActivity<ConfigEvaluateView, ConfigEvaluatePresenter> implements ConfigEvaluateView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    private ConfigEvaluateAdapter adapter;
    /**
     * Double-brace initialised list holding "1" and "2"; the row click handler below reacts only
     * to "1".
     */
    private List<String> list = new ArrayList<String>() {{
        add("1");
        add("2");
    }};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_config_evaluate;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_config_evaluate));
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        // The spinner is switched on here and off again by refresh() at the end of init, so it
        // only covers setup.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // adapter is assigned further down in init, but this listener only runs on a user
                // pull after init has returned, and by then it is set.
                adapter.loadMoreEnd();
                mSwipeRefresh.setRefreshing(false);
            }
        });
        adapter = new ConfigEvaluateAdapter(list);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, R.color.bg_color));
        mRecycleView.setAdapter(adapter);
        // The whole list is already in memory, so the adapter is told straight away that there is
        // no more data to load.
        adapter.loadMoreEnd();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_evaluate:
                        // Only the row whose string is "1" answers the evaluate button, with a
                        // toast; taps on other rows do nothing.
                        if (adapter.getData().get(position).equals("1")) {
                            showToast("跳转h5界面评价");
                        }
                        break;
                }
            }
        });
        refresh();
    }

    private void refresh() {
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    protected ConfigEvaluatePresenter createPresenter() {
        return new ConfigEvaluatePresenter();
    }
}
