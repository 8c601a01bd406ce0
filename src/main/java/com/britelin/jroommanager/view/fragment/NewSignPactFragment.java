/*
 * Shows a paged, pull-to-refresh list of contracts for the state passed to newInstance, always
 * loaded through getRentContract. Rows open the contract detail screen, and their child buttons
 * either open call dialogs or start property-delivery entry. refresh, search, load more and two
 * RxBus events all share the page and searchWord fields, with page reset to 1 before any full
 * reload. Results arrive in getRentContractSuc, which replaces or appends rows by page and stops
 * paging when a page comes back short.
 */
package com.britelin.jroommanager.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.corelibs.base.BaseFragment;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.rxbus.RxBus;
import com.corelibs.views.RecycleViewDivider;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.SignPactAdapter;
import com.britelin.jroommanager.interfaces.NewSignPactView;
import com.britelin.jroommanager.moudle.bean.ContractBean;
import com.britelin.jroommanager.moudle.bean.FilterBean;
import com.britelin.jroommanager.moudle.bean.NewRenewContractBean;
import com.britelin.jroommanager.moudle.bean.RentContractData;
import com.britelin.jroommanager.presenter.NewSignPactPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.activity.ConfigurationActivity;
import com.britelin.jroommanager.view.activity.SignPactDetailActivity;
import com.britelin.jroommanager.view.activity.profession.NewSignPactActivity;
import com.britelin.jroommanager.view.widget.LoadingEndView;

public class NewSignPactFragment extends BaseFragment<NewSignPactView, NewSignPactPresenter> implements NewSignPactView {

    /**
     * Also used as the Bundle key for the position, which init reads back as contractState.
     */
    private static final String TAG = NewSignPactFragment.class.getSimpleName();

    @Bind(R.id.et_search)
    EditText etSearch;

    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * One-based page number. refresh and search set it to 1, load more increments it, and
     * getRentContractSuc checks it to replace or append rows.
     */
    private int page = 1;
    /**
     * Rows per request. A response with fewer rows, for example 6 of 10, ends paging.
     */
    private int pageSize = 10;

    private SignPactAdapter adapter;

    private int queryType;

    /**
     * Position argument sent as the state with every getRentContract call.
     */
    private int contractState;

    /**
     * Keyword sent with each request. It is seeded from the host activity in init and later
     * overwritten by search or filter events.
     */
    private String searchWord;

    private String sourceContractId;

    public static NewSignPactFragment newInstance(int pos) {
        NewSignPactFragment fragment = new NewSignPactFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_renew_new_sign_pact;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        sourceContractId = getArguments().getString("sourceContractId");
        // The keyword is seeded before the first load, so that load already uses the host
        // activity's keyword. The cast requires the host activity to be a NewSignPactActivity.
        searchWord = ((NewSignPactActivity)getActivity()).searchWord;
        // An "event_finish_configuration" integer reloads the list from page 1. This subscription,
        // like the filter one, stops at DESTROY_VIEW.
        RxBus.getDefault().toObservable(Integer.class, "event_finish_configuration").compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer aBoolean) {
                refresh();

            }
        });
        contractState = getArguments().getInt(TAG);
        adapter = new SignPactAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                startActivity(SignPactDetailActivity.getLaunchIntent(getContext(), adapter.getData().get(i).contractId));
            }
        });
        adapter.setLoadMoreView(new com.britelin.jroommanager.view.widget.LoadingEndView());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Child clicks are dispatched by view id. The two phone buttons open a call dialog
                // for the housekeeper's number or the tenant's number.
                ContractBean contractBean = adapter.getData().get(i);
                switch (view.getId()) {
                    case R.id.iv_tv_qualification_phone:
                        Utils.showCallPhoneDialog(getContext(), contractBean.housekeeperTel);
                        break;
                    case R.id.btn_contract_customer:
                        Utils.showCallPhoneDialog(getContext(), contractBean.tenantTel);
                        break;
                    case R.id.btn_property_delivery:
                        // Delivery values 0 and 1 open the configuration screen only when
                        // deliveryEdit is set, and the last argument is true only for 0. Any other
                        // value does nothing.
                        switch (contractBean.deliveryButton) {
                            case 0:
                            case 1:
                                if (contractBean.deliveryEdit) {
                                    startActivity(ConfigurationActivity.getLaunchIntent(getContext(),
                                            contractBean.contractId, contractBean.houseNumber,
                                            contractBean.contractNumber, contractBean.bedroomName,
                                            ((contractBean.deliveryButton == 0))));
                                } else {
                                    showToastMessage("录入物业交割者必须是扫码人哦");
                                }
                                break;
                        }
                        break;
                }
            }
        });


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advancing page before the call makes the presenter fetch the next page, for
                // example page 3 after two pages have loaded.
                page += 1;
                presenter.getRentContract(contractState, searchWord, page, pageSize);
            }
        }, mRecycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(getContext(), 5),
                ContextCompat.getColor(getContext(), R.color.bg_color)));
        mRecycleView.setAdapter(adapter);
        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        // The spinner shows before the first load. getRentContractSuc hides it once results
        // arrive.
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
                // Only the IME search action is consumed. For any other action false is returned,
                // so the editor's default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏输入窗口
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //过滤内容
                    searchWord = etSearch.getEditableText().toString().trim();
                    page = 1;
                    adapter.setEnableLoadMore(false);
                    mSwipeRefresh.setRefreshing(true);
                    presenter.getRentContract(contractState, searchWord, page, pageSize);
                    return true;
                }
                return false;
            }
        });
        refresh();
        initRxBus();
    }

    /**
     * 初始化RxBus方法
     */
    private void initRxBus() {

        // Takes the filter type from the event and the current keyword from the host activity,
        // then reloads from page 1.
        RxBus.getDefault().toObservable(FilterBean.class, "event_search_new_contract").compose(this.<FilterBean>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ResponseSubscriber<FilterBean>() {
            @Override
            public void success(FilterBean filterBean) {
                queryType = filterBean.filterType;
                searchWord = ((NewSignPactActivity)getActivity()).searchWord ;
                refresh();
            }
        });

    }

    /***
     * 刷新
     */
    private void refresh() {
        page = 1;
        // Load more stays disabled until the first page arrives, so a stale page number cannot
        // append rows to old data.
        adapter.setEnableLoadMore(false);
        mSwipeRefresh.setRefreshing(true);
        presenter.getRentContract(contractState, searchWord, page, pageSize);
    }

    @Override
    protected NewSignPactPresenter createPresenter() {
        return new NewSignPactPresenter();
    }

    @Override
    public void getRentContractSuc(RentContractData data) {
        // Page 1 replaces the rows, and later pages append to them. Ten rows call
        // loadMoreComplete, while fewer, such as 3, call loadMoreEnd. Load more is re-enabled only
        // when the spinner was showing, that is, after refresh or search.
        if (page == 1) {
            adapter.setNewData(data.contractInfos);
        } else {
            adapter.addData(data.contractInfos);
        }
        if (data.contractInfos.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        if (mSwipeRefresh.isRefreshing()) {
            adapter.setEnableLoadMore(true);
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void getNewRenewContractSuc(NewRenewContractBean data) {

    }
}
