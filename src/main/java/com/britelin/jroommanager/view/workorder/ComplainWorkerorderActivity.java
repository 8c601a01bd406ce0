/*
 * Screen that lists complaint work orders, filtered by the state of the selected tab and a search
 * keyword, and paged through the presenter. Tab selection, the keyboard search action, text edits
 * and pull-to-refresh all go through refresh, which resets page to 1 and calls
 * presenter.getComplainOrder. Load-more increments page and calls the same method. The presenter
 * answers in getComplainOrderSuc, which replaces or appends rows depending on page. The fields
 * searchWord, state, top, page and pageSize are shared by all of these calls. Tapping a row opens
 * the detail screen, and the row's phone and follow buttons are handled in onItemChildClick.
 */
package com.britelin.jroommanager.view.workorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.ComplainWorkerorderAdapter;
import com.britelin.jroommanager.interfaces.ComplainWorkerorderView;
import com.britelin.jroommanager.moudle.bean.TabsBean;
import com.britelin.jroommanager.moudle.bean.WorkOrderCplatstatecountResponseParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderListComplaints;
import com.britelin.jroommanager.presenter.ComplainWorkerorderPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;

public class ComplainWorkerorderActivity extends BaseActivity<ComplainWorkerorderView, ComplainWorkerorderPresenter>
        implements ComplainWorkerorderView, BaseQuickAdapter.OnItemChildClickListener, BackCall {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Each tab pairs a label with the state code sent to the presenter. The code is not the tab
     * position: the fourth tab sends 34 and the fifth sends 5.
     */
    private ArrayList<CustomTabEntity> tabs = new ArrayList<CustomTabEntity>() {
        {
            add(new TabsBean("待调查", 0));
            add(new TabsBean("待确认", 1));
            add(new TabsBean("待判罚", 2));
            add(new TabsBean("已定责", 34));
            add(new TabsBean("已撤销", 5));
        }
    };
    private ComplainWorkerorderAdapter adapter;
    /**
     * 搜索关键字
     */
    public String searchWord = "";
    /**
     * 那个tab包含的订单
     */
    public int state = 0;
    /**
     * One-based page number. refresh sets it back to 1 and load-more increments it, so page == 1
     * in the response handler means the data replaces the list.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Never changed in this class; it is sent unchanged with every request.
     */
    public int top = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_workerorder;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("投诉工单");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);

        // fragment
        App.showFragment(R.id.fl_content, new ComplainWorkerorderFragment(), this);

        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The cast is sound because tabs holds only TabsBean instances. The position is
                // mapped to its state code, for example position 3 to 34.
                TabsBean tabsBean = (TabsBean) tabs.get(position);
                state = tabsBean.state;
                // The keyword is dropped on a tab change, so the new state's first page is
                // requested without a filter. The EditText's text is not changed.
                searchWord = "";
                refresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ComplainWorkerorderAdapter();
        recycleView.setAdapter(adapter);

        swipeRefresh.setColorSchemeResources(R.color.color_4C87FF);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so after the first page the next call asks for
                // page 2, and so on.
                page++;
                presenter.getComplainOrder(searchWord, state, top, page, pageSize);
            }
        }, recycleView);


        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setEmptyView(R.layout.layout_empty_view);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's pkid and handelRank travel with the activity's current tab state, not
                // with a state read from the row. The detail screen shows its bottom bar only when
                // that state is 0.
                WorkOrderListComplaints.ItemsBean itemsBean = (WorkOrderListComplaints.ItemsBean) adapter.getData().get(position);
                // state  0.待调查 1.待确认 2.待判罚 34.已定责 5.已撤销
                Intent intent = new Intent(ComplainWorkerorderActivity.this, ComplainWorkerorderDetialActivity.class);
                intent.putExtra("state", state);
                intent.putExtra("pkid", itemsBean.getPkid());
                intent.putExtra("handelRank", itemsBean.getHandelRank());
                startActivity(intent);
            }
        });
        // item button点击事件
        adapter.setOnItemChildClickListener(ComplainWorkerorderActivity.this);

        // EditText软键盘搜索事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed (true). Other actions return false
                // and get their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ComplainWorkerorderActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Unlike afterTextChanged, this path trims the keyword before refreshing.
                    searchWord = etSearch.getEditableText().toString().trim();
                    refresh();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Starts the spinner and resets paging, so the response replaces the list instead of appending
     * to it.
     */
    private void refresh() {
        swipeRefresh.setRefreshing(true);
        page = 1;
        presenter.getComplainOrder(searchWord, state, top, page, pageSize);
    }

    @Override
    public void getComplainOrderSuc(WorkOrderListComplaints data) {
        // With null data only the spinner stops; the list and the load-more state are left as they
        // were.
        swipeRefresh.setRefreshing(false);
        if (data != null) {
            if (page == 1) {
                adapter.setNewData(data.getItems());
            } else {
                adapter.addData(data.getItems());
            }
            // A short page ends paging. For example, 7 items with pageSize 10 calls loadMoreEnd
            // and no further load-more fires. A full page of 10 calls loadMoreComplete, so
            // scrolling can request the next page.
            if (data.getItems().size() < pageSize)
                adapter.loadMoreEnd();
            else
                adapter.loadMoreComplete();
            if (swipeRefresh.isRefreshing()) {
                adapter.setEnableLoadMore(true);
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void cplatstatecount(WorkOrderCplatstatecountResponseParam data) {

    }

    /**
     * Runs after every edit, also through the binder's TextWatcher. It stores the untrimmed text
     * and refreshes, so each keystroke issues a first-page request.
     */
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        searchWord = s.toString();
        refresh();
    }

    @Override
    protected ComplainWorkerorderPresenter createPresenter() {
        return new ComplainWorkerorderPresenter();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from this.adapter's typed data rather than from the callback parameter,
        // which avoids a cast.
        WorkOrderListComplaints.ItemsBean itemsBean = this.adapter.getData().get(position);
        switch (view.getId()) {
            // The phone icon hands the row's complainPhone to the call dialog. The follow button
            // opens the follow screen with the row's pkid and handelRank. Other child ids are
            // ignored.
            case R.id.iv_phone:
                Utils.showCallPhoneDialog(mContext, itemsBean.complainPhone);
                break;
            case R.id.btn_follow:
                startActivity(ComplainOrderFollowActivity.getLaunchIntent(mContext, itemsBean.getPkid(),
                        itemsBean.getHandelRank()));
                break;
        }
    }

    @Override
    public void backCall(int tag, Object... obj) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the search text listener through the matching $$ViewBinder.
        ButterKnife.bind(this);
    }

}
