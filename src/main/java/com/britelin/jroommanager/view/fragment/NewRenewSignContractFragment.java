/*
 * Shows a paged, pull-to-refresh list of contracts that works in two modes chosen by the position
 * argument. When it is 5, the list acts as a picker: it shows a search box, loads renew candidates
 * with getNewRenewContract, and when one is tapped sends it over RxBus and closes the host
 * activity. For any other value, the list loads with getRentContract and a tap opens the contract
 * detail screen. Every request path (refresh, search, load more and the two RxBus events) reads
 * the shared page, searchWord and contractState fields. Renew results come back through
 * getNewRenewContractSuc, which replaces or appends rows according to page.
 */
package com.britelin.jroommanager.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.subscriber.RxBusSubscriber;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.rxbus.RxBus;
import com.corelibs.views.RecycleViewDivider;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.NewRenewSignAdapter;
import com.britelin.jroommanager.interfaces.NewSignPactView;
import com.britelin.jroommanager.moudle.bean.FilterBean;
import com.britelin.jroommanager.moudle.bean.NewRenewContractBean;
import com.britelin.jroommanager.moudle.bean.RentContractData;
import com.britelin.jroommanager.presenter.NewSignPactPresenter;
import com.britelin.jroommanager.view.activity.SignPactDetailActivity;
import com.britelin.jroommanager.view.activity.profession.NewSignPactActivity;
import com.britelin.jroommanager.view.widget.LoadingEndView;

public class NewRenewSignContractFragment extends BaseFragment<NewSignPactView, NewSignPactPresenter> implements NewSignPactView {

    /**
     * Also serves as the Bundle key under which newInstance stores the position, which init reads
     * back as contractState.
     */
    private static final String TAG = NewRenewSignContractFragment.class.getSimpleName();

    @Bind(R.id.et_search)
    EditText etSearch;

    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * One-based page number. It is reset to 1 by refresh and by search, and incremented by load
     * more. getNewRenewContractSuc uses page == 1 to decide between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Rows requested per page. A response with fewer rows than this, for example 7 of 10, marks
     * the end of the list.
     */
    private int pageSize = 10;

    private NewRenewSignAdapter adapter;

    /**
     * Filter type copied from the most recent "event_search_new_contract" FilterBean.
     */
    private int queryType;

    /**
     * Position argument from newInstance. The value 5 switches the fragment into picker mode.
     */
    private int contractState;

    /**
     * Keyword sent with every request. It stays null until a search action or a filter event sets
     * it.
     */
    private String searchWord;

    private String sourceContractId;

    /**
     * Only the position goes into the arguments. init also reads "sourceContractId" from the same
     * Bundle, which is null unless the caller adds it.
     */
    public static NewRenewSignContractFragment newInstance(int pos) {
        NewRenewSignContractFragment fragment = new NewRenewSignContractFragment();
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
        // In picker mode this id is sent with every request, and the item-click check compares
        // against it.
        sourceContractId = getArguments().getString("sourceContractId");
        // Any integer posted as "event_finish_configuration" reloads the list from page 1. The
        // subscription ends at DESTROY_VIEW, so no reload reaches views that are gone.
        RxBus.getDefault().toObservable(Integer.class, "event_finish_configuration").compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer aBoolean) {
                refresh();

            }
        });
        contractState = getArguments().getInt(TAG);
        // The search box is made visible only in picker mode. In other modes it keeps whatever
        // visibility the layout gives it.
        if (5 == contractState) {
            etSearch.setVisibility(View.VISIBLE);
        }
        adapter = new NewRenewSignAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // In list mode a tap opens the detail screen. The contract id is turned into a
                // String by concatenating it with "".
                if (5 != contractState) {
                    startActivity(SignPactDetailActivity.getLaunchIntent(getContext(), "" + adapter.getData().get(i).getContractId()));
                } else {
                    // In picker mode, choosing the contract being renewed is refused with a toast.
                    // Any other row is posted as "event_renew_new_sign_pact", and the host
                    // activity is then finished.
                    if (!adapter.getData().get(i).getContractId().equals(sourceContractId)) {
                        RxBus.getDefault().send(adapter.getData().get(i), "event_renew_new_sign_pact");
                        getActivity().finish();
                    } else {
                        showToastMessage("不能选择原合同");
                    }
                }
            }
        });
        adapter.setLoadMoreView(new com.britelin.jroommanager.view.widget.LoadingEndView());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                NewRenewContractBean.ListBean contractBean = adapter.getData().get(i);
            }
        });


        // page is incremented before the request, so the presenter receives the next page number;
        // for example, the request after the first page asks for page 2.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                if (contractState != 5){
                    presenter.getRentContract(contractState, searchWord, page, pageSize);
                }else {
                    presenter.getNewRenewContract(contractState, searchWord, page, pageSize, sourceContractId);
                }
            }
        }, mRecycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(getContext(), 5),
                ContextCompat.getColor(getContext(), R.color.bg_color)));
        mRecycleView.setAdapter(adapter);
        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        // The spinner shows before the first load. getNewRenewContractSuc hides it when the
        // results arrive.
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
                // Only the IME search action is handled here. Returning false for any other action
                // leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏输入窗口
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //过滤内容
                    searchWord = etSearch.getEditableText().toString().trim();
                    page = 1;
                    adapter.setEnableLoadMore(false);
                    mSwipeRefresh.setRefreshing(true);
                    if (contractState != 5){
                        presenter.getRentContract(contractState, searchWord, page, pageSize);
                    }else {
                        presenter.getNewRenewContract(contractState, searchWord, page, pageSize, sourceContractId);
                    }
                    return true;
                }
                return false;
            }
        });
        // The first load is started before the filter-event subscription is set up.
        refresh();
        initRxBus();
    }

    /**
     * 初始化RxBus方法
     */
    private void initRxBus() {

        // Takes the filter type from the event and the keyword from the host activity, then
        // reloads. The cast requires the host activity to be a NewSignPactActivity.
        RxBus.getDefault().toObservable(FilterBean.class, "event_search_new_contract").compose(this.<FilterBean>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ResponseSubscriber<FilterBean>() {
            @Override
            public void success(FilterBean filterBean) {
                queryType = filterBean.filterType;
                searchWord = ((NewSignPactActivity) getActivity()).searchWord;
                refresh();
            }
        });

    }

    /***
     * 刷新
     */
    private void refresh() {
        page = 1;
        // Load more is disabled during a reload, so reaching the bottom cannot request page 2
        // before page 1 has replaced the data.
        adapter.setEnableLoadMore(false);
        mSwipeRefresh.setRefreshing(true);
        if (contractState != 5){
            presenter.getRentContract(contractState, searchWord, page, pageSize);
        }else {
            presenter.getNewRenewContract(contractState, searchWord, page, pageSize, sourceContractId);
        }

    }

    @Override
    protected NewSignPactPresenter createPresenter() {
        return new NewSignPactPresenter();
    }

    @Override
    public void getRentContractSuc(RentContractData data) {
    }

    /**
     * Page 1 replaces the rows, and later pages append to them. A full page of 10 calls
     * loadMoreComplete, while a short page such as 4 calls loadMoreEnd. isRefreshing is true only
     * after refresh or search, so load more is re-enabled only in that case.
     */
    @Override
    public void getNewRenewContractSuc(NewRenewContractBean data) {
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
        if (mSwipeRefresh.isRefreshing()) {
            adapter.setEnableLoadMore(true);
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view inflated by the base class through the generated
        // binder.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class teardown and nulls the bound view fields.
        ButterKnife.unbind(this);
    }
}
