/*
 * Lists contracts for renewal with a keyword box, a filter drop-down and paged pull-to-refresh
 * loading. searchWord, queryType and page are shared by all requests. refresh resets page to 1 and
 * calls presenter.getRenewContract with the current keyword and type. Load-more raises page and
 * calls the same method, and getRenewContractSuc replaces the list for page 1 or appends for later
 * pages. The filter pop reports a choice through backCall, and any "event_renew_contract_suc"
 * RxBus event closes the screen.
 */
package com.britelin.jroommanager.view.activity;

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
import com.britelin.jroommanager.adapter.NewRenewContractAdapter;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.NewRenewContractListView;
import com.britelin.jroommanager.moudle.bean.ContractBean;
import com.britelin.jroommanager.moudle.bean.FilterBean;
import com.britelin.jroommanager.moudle.bean.RentContractData;
import com.britelin.jroommanager.presenter.NewRenewContractListPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.activity.profession.RenewContractDetailActivity;
import com.britelin.jroommanager.view.widget.LoadingEndView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.britelin.jroommanager.view.widget.SearchFilterPop;

//新的续签记录
@SuppressWarnings("rawtypes")
public class NewRenewContractListActivity extends BaseActivity<NewRenewContractListView, NewRenewContractListPresenter> implements NewRenewContractListView, BackCall {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.tv_filter_type)
    TextView tvFilterType;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    private NewRenewContractAdapter adapter;
    /**
     * Null (no keyword) until the user edits the box or presses search. Every text change
     * replaces it.
     */
    public String searchWord;
    /**
     * This is the filter type sent with every request. backCall replaces it with the filterType of
     * the FilterBean the user picks.
     */
    public int queryType = 1;
    private SearchFilterPop pop;
    private int page = 1;
    private int pageSize = 10;
    /**
     * The subscriber is kept so that onDestroy can unsubscribe it.
     */
    private ResponseSubscriber<Integer> renewSucSubscriber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        navBar.showBack();
        navBar.setTitle(getString(R.string.title_add_renew_contract));
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);
        // The label starts with the name of the first entry in Constants.filterList.
        tvFilterType.setText(Constants.filterList.get(0).filterName);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is handled. Any other action returns false, so
                // the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // The keyword is trimmed here, while afterTextChanged stores the text
                    // untrimmed.
                    searchWord = etSearch.getEditableText().toString().trim();
                    refresh();
                    handled = true;
                }
                return handled;
            }
        });

        adapter = new NewRenewContractAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ContractBean data = adapter.getData().get(position);
                // Only contracts with dateCntsFlag set open the renewal detail. The others get a
                // toast saying renewal is only possible within 60 days before the lease ends.
                if (data.dateCntsFlag) {
                    startActivity(RenewContractDetailActivity.getLaunchIntent(mContext, data.contractId, true));
                } else {
                    showToastMessage("租期结束前60天内才可以续约");
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ContractBean data = adapter.getData().get(position);
                if (view.getId() == R.id.tv_phone) {
                    // A null or empty phone number shows a toast instead of the call dialog.
                    if (TextUtils.isEmpty(data.housekeeperTel)) {
                        showToast("号码为空哟~");
                    } else {
                        Utils.showCallPhoneDialog(mContext, data.housekeeperTel);
                    }
                }
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(BMapManager.getContext()));
        // Adds a 5dp gap in bg_color between rows.
        mRecycleView.addItemDecoration(new RecycleViewDivider(
                BMapManager.getContext(), LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(BMapManager.getContext(), 5),
                ContextCompat.getColor(BMapManager.getContext(), R.color.bg_color)
        ));
        mRecycleView.setAdapter(adapter);

        // The spinner is shown for the first load. getRenewContractSuc hides it again.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // Load-more is switched off by refresh and on again in getRenewContractSuc.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raising page first makes getRenewContractSuc append. For example, after a full
                // first page of 10, scrolling asks for page 2 with the same keyword and type.
                page++;
                presenter.getRenewContract(0, searchWord, queryType, page, pageSize);
            }
        }, mRecycleView);


        refresh();

        adapter.setLoadMoreView(new LoadingEndView());
        // The adapter shows this layout whenever its data list is empty.
        adapter.setEmptyView(View.inflate(BMapManager.getContext(), R.layout.layout_empty_view, null));
        refresh();

        initRxBus();
    }

    private void initRxBus() {
        // Listens for Integer events tagged "event_renew_contract_suc", and any such event
        // finishes this list. The subscriber is saved into renewSucSubscriber in the same
        // expression.
        RxBus.getDefault().toObservable(Integer.class, "event_renew_contract_suc")
                .subscribe(renewSucSubscriber = new ResponseSubscriber<Integer>() {
                    @Override
                    public void success(Integer integer) {
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onDestroy runs before initRxBus has assigned the
        // subscriber.
        if (renewSucSubscriber != null) {
            renewSucSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Setting page to 1 makes the next response replace the list. Turning load-more off keeps a
     * page-2 request from interleaving with the reload.
     */
    private void refresh() {
        page = 1;

        adapter.setEnableLoadMore(false);
        presenter.getRenewContract(0, searchWord, queryType, page, pageSize);
    }

    @Override
    public void getRenewContractSuc(RentContractData data) {
        // A null result leaves the list, the spinner and load-more unchanged.
        if (data != null) {
            if (page == 1) {
                adapter.setNewData(data.contractInfos);
            } else {
                adapter.addData(data.contractInfos);
            }

            // With pageSize 10, a reply of 4 contracts calls loadMoreEnd and stops further paging,
            // while a reply of 10 allows another load.
            if (data.contractInfos.size() < pageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }

            // Load-more is turned back on after every non-null reply, whether or not the spinner
            // was showing.
            adapter.setEnableLoadMore(true);
            if (mSwipeRefresh.isRefreshing()) {
                mSwipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    protected NewRenewContractListPresenter createPresenter() {
        return new NewRenewContractListPresenter();
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // Each keystroke starts a new page-1 request with the untrimmed text.
        searchWord = s.toString();
        refresh();
    }

    @OnClick(R.id.tv_filter_type)
    public void onViewClicked() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvFilterType.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // The pop is built once, on the first click, and then reused; its data is only set at that
        // point.
        if (pop == null) {
            pop = new SearchFilterPop(mContext, this);
            pop.setData(Constants.filterList);
        }
        // The pop drops down beneath the whole search row rather than beneath the label.
        pop.showAsDropDown(llSearch);
    }

    @Override
    public void backCall(int tag, Object... obj) {
        // Only the classify tag is handled, and obj[0] must be a FilterBean. No reload happens
        // here, so the new queryType applies from the next refresh or load-more onward.
        if (tag == R.id.tv_filter_classify) {
            FilterBean filterBean = (FilterBean) obj[0];
            tvFilterType.setText(filterBean.filterName);
            queryType = filterBean.filterType;
        }
    }
}
