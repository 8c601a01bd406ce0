/*
 * Shows a paged, pull-to-refresh list of entries and lets the user pick one or more of them to
 * pass to AllocationHouseKeeperActivity. Every load goes through presenter.allocateList with the
 * current keyword, search type, page index and page size 10, and the presenter answers through
 * allocateList(param) or showEmptyHint. pageIndex is shared state: search, refresh and the RxBus
 * refresh reset it to 0 so the reply replaces the list, and load-more increments it so the reply
 * is appended. Row check events arrive over RxBus and rebuild the comma-joined id string that the
 * bottom button sends.
 */
package com.britelin.jroommanager.view.appointment;

import android.content.Context;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseActivity;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.rxbus.RxBus;
import com.corelibs.views.RecycleViewDivider;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.AllocationHousekeepweAdapter;
import com.britelin.jroommanager.interfaces.AllocationHousekeeperListView;
import com.britelin.jroommanager.moudle.bean.BespeakRenterListResponseParam;
import com.britelin.jroommanager.moudle.bean.CheakBean;
import com.britelin.jroommanager.presenter.AllocationHousekeeperListPresenter;
import com.britelin.jroommanager.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 分配管家
 */

public class AllocationHousekeeperListActivity extends BaseActivity<AllocationHousekeeperListView, AllocationHousekeeperListPresenter> implements AllocationHousekeeperListView {


    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_search)
    Spinner tvSearch;
    @Bind(R.id.tv_sp)
    TextView tvSp;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.btn_1)
    Button btn1;
    /**
     * Spinner labels; their positions map to the search type below.
     */
    private ArrayList<String> data_list;
    private ArrayAdapter<String> arr_adapter;
    private AllocationHousekeepweAdapter adapter;
    /**
     * Set only by the selection handler: true when at least one row is checked after the latest
     * selection event, and btn1 is enabled to match.
     */
    boolean isCanJump;
    /**
     * Keyword of the last search, trimmed; null or empty means unfiltered. Refresh and load-more
     * reuse it, so later pages keep the same filter.
     */
    private String trim;
    /**
     * Search field sent with a keyword: "0" for the first spinner entry, "1" for the second. It is
     * read at each request, so switching the spinner affects the next load but does not reload the
     * list itself.
     */
    private String type = "0";


    /**
     * Zero-based page of the latest request; allocateList(param) checks it to choose between
     * replacing and appending.
     */
    int pageIndex = 0;
    int pageSize = 10;
    /**
     * Ids passed as the "ids" extra: either a single id from a row action or the comma-separated
     * ids of the checked rows.
     */
    StringBuilder bespeakIds;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_allocation_housekeeper;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("管家分配");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty text clears the keyword. Empty and whitespace-only text reload page 0
                    // without a filter and with a null type.
                    String s = etSearch.getText().toString();
                    pageIndex = 0;
                    if (!TextUtils.isEmpty(s)) {
                        trim = s.trim();
                        // For whitespace-only input trim stays an empty string, so refresh and
                        // load-more also go unfiltered afterwards.
                        if (trim == null || trim.equals("")) {
                            presenter.allocateList(null, null, pageIndex, pageSize);
                        } else {
                            presenter.allocateList(trim, type, pageIndex, pageSize);
                        }
                    } else {
                        trim=null;
                        presenter.allocateList(null, null, pageIndex, pageSize);
                    }
                    handled = true;
                }

                return handled;
            }
        });
        data_list = new ArrayList<String>();

        data_list.add("姓名");
        data_list.add("手机号");
        //适配器
        arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list);
        //设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        tvSearch.setAdapter(arr_adapter);
        //添加事件Spinner事件监听
        tvSearch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if (position==0){
                    type = "0";
                }else {
                    type = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recycleView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(mContext, 5), ContextCompat.getColor(mContext, R.color.color_f6f6f6)));
        adapter = new AllocationHousekeepweAdapter();
        adapter.bindToRecyclerView(recycleView);
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increment first so that allocateList(param) sees a non-zero page and appends;
                // after pages 0 and 1, the next request asks for page 2.
                pageIndex++;
                if (trim!=null && !trim.equals("")){
                    presenter.allocateList(trim, type, pageIndex, pageSize);
                }else {
                    presenter.allocateList(null, null, pageIndex, pageSize);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_transform:
                        // Row action for one entry: replaces bespeakIds with just this id, so a
                        // later btn1 tap also sends only this id until a selection event rebuilds
                        // it.
                        BespeakRenterListResponseParam.BespeaksBean data = (BespeakRenterListResponseParam.BespeaksBean) adapter.getData().get(position);
                        bespeakIds = new StringBuilder();
                        bespeakIds.append("" + data.getId());
                        Intent intent = new Intent(AllocationHousekeeperListActivity.this, AllocationHouseKeeperActivity.class);
                        intent.putExtra("ids", bespeakIds.toString());
                        startActivity(intent);
                        break;
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(true);
                pageIndex = 0;
                if (trim!=null && !trim.equals("")){
                    presenter.allocateList(trim, type, pageIndex, pageSize);
                }else {
                    presenter.allocateList(null, null, pageIndex, pageSize);
                }

                // The page-0 reply replaces the rows that were checked, so the button stays
                // disabled until a selection event finds a checked row again.
                btn1.setEnabled(false);
            }
        });
        initRxbus();
        // Initial unfiltered load of page 0.
        presenter.allocateList(null,null,pageIndex, pageSize);
    }

    @OnClick(R.id.btn_1)
    public void OnClick(View view) {
        Intent intent = new Intent(this, AllocationHouseKeeperActivity.class);
        // Sends bespeakIds as it was last built by the selection handler or a row action.
        intent.putExtra("ids", bespeakIds.toString());
        startActivity(intent);
    }

    private void initRxbus() {
        // Both subscriptions end at DESTROY, so events stop reaching this activity once it is
        // destroyed.
        RxBus.getDefault().toObservable(CheakBean.class, "event_manager_select")
                .compose(this.<CheakBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxBusSubscriber<CheakBean>() {
                    @Override
                    public void receive(CheakBean data) {
                        // data.position indexes the adapter's current list. The id string is
                        // rebuilt from every row's flag, not patched: with rows of ids 7, 9 and 12
                        // and rows 7 and 12 checked, it becomes "7,12" and the button is enabled;
                        // with none checked it is empty and the button is disabled.
                        adapter.getData().get(data.position).setSelect(data.isCheck);
                        List<BespeakRenterListResponseParam.BespeaksBean> beans = adapter.getData();
                        bespeakIds = new StringBuilder();
                        isCanJump = false;
                        for (int i = 0; i < beans.size(); i++) {
                            if (beans.get(i).isSelect()) {
                                isCanJump = true;
                                if (bespeakIds.length() == 0) {
                                    bespeakIds.append("" + beans.get(i).getId());
                                } else {
                                    bespeakIds.append("," + beans.get(i).getId());
                                }
                            }
                        }
                        btn1.setEnabled(isCanJump);
                    }
                });

        RxBus.getDefault().toObservable(String.class, "event_refresh_allocation")
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxBusSubscriber<String>() {
                    @Override
                    public void receive(String data) {

                        // Reloads from page 0 with the current filter, so the result replaces the
                        // list.
                        swipeRefresh.setRefreshing(true);
                        pageIndex = 0;
                        if (trim!=null && !trim.equals("")){
                            presenter.allocateList(trim, type, pageIndex, pageSize);
                        }else {
                            presenter.allocateList(null , null, pageIndex, pageSize);
                        }

                    }
                });
    }

    @Override
    protected AllocationHousekeeperListPresenter createPresenter() {

        return new AllocationHousekeeperListPresenter();
    }

    @Override
    public void allocateList(BespeakRenterListResponseParam param) {
        // Stops the refresh indicator for every reply, whether it came from refresh, search or
        // load-more.
        swipeRefresh.setRefreshing(false);
        if (param != null) {
            if (pageIndex == 0) {
                adapter.setNewData(param.getBespeaks());
            } else {
                adapter.addData(param.getBespeaks());
            }
            // A page of fewer than 10 rows, or a missing list, counts as the last page. With 10
            // rows the adapter can ask for pageIndex+1, while 4 rows end loading. The 10 matches
            // pageSize.
            if (param.getBespeaks() == null || param.getBespeaks().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null reply on page 0 empties the list; on later pages the loaded rows stay and
            // loading stops.
            if (pageIndex == 0) {
                adapter.setNewData(null);
            }
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showEmptyHint() {
        super.showEmptyHint();
        // Rows are cleared only for a first-page request, so an empty later page keeps what is
        // already shown.
        if (pageIndex == 0) {
            adapter.setNewData(null);
        }
    }
}
