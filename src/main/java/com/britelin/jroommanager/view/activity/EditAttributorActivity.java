/*
 * Lists users page by page, filtered by a search word, and hands the tapped user back to the
 * caller as the activity result. The initial load, pull-to-refresh, the keyboard search action and
 * load-more all set the shared searchWord and page fields and then call presenter.searchData. The
 * presenter answers through searchDataSuc, which reads the same page field to decide whether to
 * replace or append rows. Each new search or refresh turns load-more off until its first page
 * arrives.
 */
package com.britelin.jroommanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ManagerAdapter;
import com.britelin.jroommanager.interfaces.EditAttributorView;
import com.britelin.jroommanager.moudle.bean.WuyeInfoBean;
import com.britelin.jroommanager.presenter.EditAttributorPresenter;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;

/**
 * @function 修改归属人
 */
public class EditAttributorActivity extends BaseActivity<EditAttributorView, EditAttributorPresenter> implements EditAttributorView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.et_search)
    EditText etSearch;

    /**
     * Created in init with the list below as its initial backing data.
     */
    private ManagerAdapter adapter;
    private ArrayList<WuyeInfoBean.UsersBean> list = new ArrayList<>();

    private String searchWord;
    private int page = 1;
    /**
     * Serves as the request size and as the end-of-data test: a reply shorter than this ends
     * load-more.
     */
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_attributor;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_edit_attributor));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);

        adapter = new ManagerAdapter(list);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, and the current searchWord is reused, so
                // the next page belongs to the last search or refresh.
                page++;
                presenter.searchData(searchWord, page, pageSize);
            }
        }, mRecycleView);
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent();
                // The tapped row is cast to Parcelable, so the row type must implement it at
                // runtime, or this throws ClassCastException.
                intent.putExtra("selectuser", (Parcelable) adapter.getData().get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);
        // The spinner is started before the first load so that searchDataSuc sees isRefreshing and
        // turns load-more back on.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled; returning false for any other action leaves it
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) etSearch.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            EditAttributorActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The search word is trimmed here, whereas refresh() sends the box text
                    // untrimmed.
                    searchWord = etSearch.getEditableText().toString().trim();
                    page = 1;
                    // Turned off so a scroll cannot request page 2 while page 1 of the new search
                    // is still loading.
                    adapter.setEnableLoadMore(false);
                    mSwipeRefresh.setRefreshing(true);
                    // 搜索，展示搜索到的结果界面
                    presenter.searchData(searchWord, page, pageSize);
                    return true;
                }
                return false;
            }
        });

        refresh();
    }

    @Override
    public void searchDataSuc(ArrayList<WuyeInfoBean.UsersBean> users) {
        if (users != null && users.size() > 0) {
            // Page 1 comes from a refresh or a new search, so it replaces the rows; later pages
            // are appended.
            if (page == 1) {
                adapter.setNewData(users);
            } else {
                adapter.addData(users);
            }
            // With pageSize 10, a reply of 7 rows ends load-more, while a full 10 rows lets the
            // next scroll ask for another page.
            if (users.size() < pageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            // Load-more is turned back on only when this reply ends a refresh or search, the two
            // paths that turned it off.
            if (mSwipeRefresh.isRefreshing()) {
                adapter.setEnableLoadMore(true);
                mSwipeRefresh.setRefreshing(false);
            }
        } else {
            // A null or empty result on any page stops load-more. An empty first page clears the
            // list; on later pages the rows already shown are kept.
            if (page == 1) {
                adapter.setNewData(new ArrayList<WuyeInfoBean.UsersBean>());
            }
            adapter.setEnableLoadMore(false);
            mSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Used by init and by pull-to-refresh. The pull gesture starts the spinner itself, and init
     * starts it before calling this, so this method does not start it.
     */
    private void refresh() {
        searchWord = etSearch.getText().toString();
        page = 1;
        adapter.setEnableLoadMore(false);
        presenter.searchData(searchWord, page, pageSize);
    }


    @Override
    protected EditAttributorPresenter createPresenter() {
        return new EditAttributorPresenter();
    }
}
