/*
 * Shows a paged list of contracts fetched through the presenter, which the user can search and
 * filter, and opens a follow-up screen for one of them. Search text, pull-to-refresh, scrolling
 * and the filter drop-down feed searchWord, queryType and page into getNewDisorderContract. The
 * result comes back in getNewDisorderContractSuc, which replaces or appends adapter data. Tapping
 * a row stores it in bean and calls checkUnpay; getisUnpay then either shows a toast or launches
 * AskDisorderApplyActivity with that row's contract id. An RxBus event on the renew-contract
 * channel closes the screen, and the subscription is released in onDestroy.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.mapapi.BMapManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.rxbus.RxBus;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.NewDisorderContractAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.newDisorderContractListView;
import com.britelin.jroommanager.moudle.bean.FilterBean;
import com.britelin.jroommanager.moudle.bean.NewDisorderContractBean;
import com.britelin.jroommanager.presenter.newDisorderContractListPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SearchFilterPop;

public class NewDisorderContractListActivity extends BaseActivity<newDisorderContractListView, newDisorderContractListPresenter> implements newDisorderContractListView,
        BackCall {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_filter_type)
    TextView tvFilterType;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Current 1-based page; refresh resets it to 1 and each load-more request increments it before
     * fetching.
     */
    private int page;
    /**
     * Sent with every request and also used as the threshold in getNewDisorderContractSuc: a page
     * shorter than this ends load-more.
     */
    private int pageSize = 10;
    /**
     * Filter type sent with requests; it starts at 0 and is replaced by the FilterBean chosen in
     * backCall.
     */
    private int queryType;
    private String searchWord;
    private NewDisorderContractAdapter adapter;
    private SearchFilterPop pop;
    /**
     * Row last tapped, kept as a field so getisUnpay, which the presenter calls later, can read
     * its contract id.
     */
    private NewDisorderContractBean.ListBean bean;
    private ResponseSubscriber<Integer> renewSubscriber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(getString(R.string.title_add_disorder_contract));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        // The label starts on the first entry of Constants.filterList, so that list must not be
        // empty.
        tvFilterType.setText(Constants.filterList.get(0).filterName);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed: it hides the keyboard, takes the
                // trimmed text as searchWord and reloads from page 1. Returning false leaves other
                // actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchWord = etSearch.getEditableText().toString().trim();
                    refresh();
                    return true;
                }
                return false;
            }
        });

        adapter = new NewDisorderContractAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Stored in the field rather than a local because the answer to checkUnpay is
                // handled in getisUnpay.
                bean = adapter.getData().get(position);
                presenter.checkUnpay(bean.getContractId());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                NewDisorderContractBean.ListBean bean = adapter.getData().get(position);
                // Only the phone icon is handled; an empty housekeeper number shows a toast
                // instead of the call dialog.
                switch (view.getId()) {
                    case R.id.iv_tv_qualification_phone:
                        if (TextUtils.isEmpty(bean.getHousekeeperTel())) {
                            showToast("号码为空哟~");
                        } else {
                            Utils.showCallPhoneDialog(mContext, bean.getHousekeeperTel());
                        }
                        break;
                }
            }
        });

        mRecycleView.setLayoutManager(new LinearLayoutManager(BMapManager.getContext()));
        // Adds a 5 dp gap in bg_color between rows, converted to pixels with dip2px.
        mRecycleView.addItemDecoration(new RecycleViewDivider(BMapManager.getContext(),
                LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(BMapManager.getContext(), 5), ContextCompat.getColor(BMapManager.getContext(), R.color.bg_color)));
        mRecycleView.setAdapter(adapter);

        // Shows the spinner for the first load. getNewDisorderContractSuc hides it again.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Load-more advances page before fetching, so the success handler sees a page above 1 and
        // appends instead of replacing.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                presenter.getNewDisorderContract(4, searchWord, queryType, page, pageSize);
            }
        }, mRecycleView);
        refresh();

        adapter.setLoadMoreView(new LoadingEndView());
        // Inflated with no parent; the adapter shows it whenever its data list is empty.
        adapter.setEmptyView(View.inflate(BMapManager.getContext(), R.layout.layout_empty_view, null));
        refresh();

        initRxBus();
    }

    @Override
    protected newDisorderContractListPresenter createPresenter() {
        return new newDisorderContractListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initRxBus() {
        renewSubscriber = new ResponseSubscriber<Integer>() {
            @Override
            public void success(Integer integer) {
                finish();
            }
        };
        // Any Integer posted under the event_renew_contract_suc tag finishes the activity; the
        // value itself is ignored.
        RxBus.getDefault().toObservable(Integer.class, "event_renew_contract_suc").subscribe(renewSubscriber);
    }

    @Override
    protected void onDestroy() {
        // The subscriber exists only once init has run initRxBus; unsubscribing stops a later
        // event from calling finish on a destroyed activity.
        if (null != renewSubscriber) {
            renewSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Restarts at page 1 and disables load-more so scrolling cannot request page 2 while page 1 is
     * loading; getNewDisorderContractSuc enables it again.
     */
    private void refresh() {
        page = 1;
        adapter.setEnableLoadMore(false);
        presenter.getNewDisorderContract(4, searchWord, queryType, page, pageSize);
    }


    /**
     * Runs on every edit, so each keystroke re-queries from page 1 with the untrimmed text, while
     * the search action trims it.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.et_search)
    void afterTextChanged(Editable s) {
        searchWord = s.toString();
        refresh();
    }

    @OnClick(R.id.tv_filter_type)
    public void onViewClicked() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvFilterType.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // The popup is created once and reused; this activity is passed as its BackCall so the
        // chosen filter arrives in backCall.
        if (null == pop) {
            pop = new SearchFilterPop(mContext, this);
            pop.setData(Constants.filterList);
        }
        pop.showAsDropDown(llSearch);
    }

    @Override
    public void backCall(int tag, Object... obj) {
        // Only a selection tagged tv_filter_classify is handled: it updates the label and
        // queryType, which the next request picks up, and it starts no reload itself.
        switch (tag) {
            case R.id.tv_filter_classify:
                FilterBean bean = (FilterBean) obj[0];
                tvFilterType.setText(bean.filterName);
                queryType = bean.filterType;
                break;
        }
    }

    @Override
    public void getNewDisorderContractSuc(NewDisorderContractBean data) {
        // A null result changes nothing, leaving load-more disabled and the spinner in its current
        // state.
        if (null != data) {
            // Page 1 replaces the rows and later pages append. With pageSize 10, a page of 7 rows
            // calls loadMoreEnd, so no further page is requested, while a full page of 10 calls
            // loadMoreComplete to allow the next.
            if (page == 1) {
                adapter.setNewData(data.getList());
            } else {
                adapter.addData(data.getList());
            }
            if (data.getList().size() < pageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            adapter.setEnableLoadMore(true);
            // Clears the spinner, whether it was set in init or by a pull gesture.
            if (mSwipeRefresh.isRefreshing()) {
                mSwipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void getisUnpay(Boolean data) {
        // When the presenter reports true, a toast is shown and nothing opens. Otherwise the apply
        // screen opens for the contract in bean, the row tapped before checkUnpay.
        if (data) {
            showToast("请联系租客先缴纳违约金！");
        } else {
            startActivity(AskDisorderApplyActivity.getLaunchIntent(mContext, bean.getContractId()));
        }
    }
}
