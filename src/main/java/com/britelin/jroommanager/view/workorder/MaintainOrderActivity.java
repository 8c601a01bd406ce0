/*
 * Shows the repair work order screen: a nav bar, status tabs, a search box and a paged list, with
 * a MaintainOrderFragment placed in the content frame. User actions such as search, tab choice,
 * pull to refresh and scrolling to the end go to MaintainOrderPresenter. The presenter answers
 * through the MaintainOrderView callbacks, which fill the shared adapter and stop the refresh and
 * load-more indicators. Item taps open the order detail, and the phone icon opens a call dialog.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.MaintainOrderListAdapter;
import com.britelin.jroommanager.interfaces.MaintainOrderView;
import com.britelin.jroommanager.moudle.bean.TabsBean;
import com.britelin.jroommanager.moudle.bean.WorkOrderList;
import com.britelin.jroommanager.moudle.bean.WorkOrderStatecountResponseParam;
import com.britelin.jroommanager.presenter.MaintainOrderPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class MaintainOrderActivity extends BaseActivity<MaintainOrderView, MaintainOrderPresenter> implements MaintainOrderView,
        BaseQuickAdapter.OnItemChildClickListener {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Tab labels in display order; the index of the chosen tab is what onTabSelect hands to
     * presenter.setState, so reordering them changes which state each tab requests.
     */
    private ArrayList<CustomTabEntity> tabs = new ArrayList<CustomTabEntity>() {{
        add(new TabsBean("待接单"));
        add(new TabsBean("处理中"));
        add(new TabsBean("已办结"));
        add(new TabsBean("已取消"));
    }};
    private MaintainOrderListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintain_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The fragment fills fl_content with its own tabs, search and list, fed by the separate
        // presenter that its own createPresenter builds.
        App.showFragment(R.id.fl_content, new MaintainOrderFragment(), this);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is consumed; any other action returns false so
                // the EditText keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    //点击键盘搜索调用接口方法
                    String userInput = etSearch.getText().toString();
                    // Empty input clears the search word with null, while other text is trimmed
                    // first: '  A12 ' becomes 'A12', and a run of spaces passes the empty string
                    // rather than null.
                    if (!TextUtils.isEmpty(userInput)) {
                        String trim = userInput.trim();
                        presenter.setSearchWord(trim);
                    } else {
                        presenter.setSearchWord(null);
                    }
                    handled = true;
                }
                return handled;
            }
        });
        navBar.showBack();
        navBar.setTitle("维修工单");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        navBar.showRightText(R.string.title_right_add, ContextCompat.getColor(this, R.color.color_4C87FF), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MaintainOrderActivity.this, OrderSearchActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        tabLayout.setTabData(tabs);
        tabLayout.setScrollContainer(true);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The spinner is turned off only by onLoadingCompleted or onAllPageLoaded, because
                // getData here leaves it running.
                swipeRefresh.setRefreshing(true);
                presenter.setState(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MaintainOrderListAdapter();
        // Runs when the list reaches its end while load-more is enabled; the page that comes back
        // arrives through getMoreData.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.getMoreData();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setLoadMoreView(new LoadingEndView());
        // The empty view is set after bindToRecyclerView because the adapter inflates that layout
        // against the RecyclerView it is bound to.
        adapter.bindToRecyclerView(recycleView);
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position indexes the adapter's data, which holds the ItemsBean entries from
                // getData and getMoreData; the detail screen gets the item's pkid with fixed
                // arguments 0, false, false.
                WorkOrderList.ItemsBean itemsBean = (WorkOrderList.ItemsBean) baseQuickAdapter.getData().get(i);
                WorkerorderDetialActivity.lunchWorkerorderDetial(MaintainOrderActivity.this, itemsBean.getPkid(), 0,false,false);

            }
        });
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * A pull refresh keeps the current tab and reloads through presenter.getData with whatever
     * state and search word the presenter holds.
     */
    private void refresh() {
        swipeRefresh.setRefreshing(true);
        presenter.getData();
    }

    @Override
    protected MaintainOrderPresenter createPresenter() {
        return new MaintainOrderPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @Bind are filled only by this call, after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadingCompleted() {
        swipeRefresh.setRefreshing(false);
        // Marks the pending page as done and re-enables load-more, so a later scroll to the end
        // can request the next page.
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onAllPageLoaded() {
        // loadMoreEnd shows the end footer and stops further page requests until
        // onLoadingCompleted enables load-more again.
        adapter.loadMoreEnd();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void getData(List<WorkOrderList.ItemsBean> data) {
        // Replaces the whole list; an empty result shows layout_empty_view.
        adapter.setNewData(data);
    }

    @Override
    public void getMoreData(List<WorkOrderList.ItemsBean> data) {
        adapter.addData(data);
    }

    @Override
    public void accept(boolean data) {

    }

    @Override
    public void getStatecount(WorkOrderStatecountResponseParam data) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        WorkOrderList.ItemsBean item = (WorkOrderList.ItemsBean) baseQuickAdapter.getData().get(i);
        switch (view.getId()) {
            // Only the phone icon is handled, dialing the item's cidphone; other child views do
            // nothing.
            case R.id.iv_phone:
                Utils.showCallPhoneDialog(this, item.getCidphone());
                break;
        }
    }
}
