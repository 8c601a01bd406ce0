/*
 * Shows a paged list of renewal contracts, filtered by a follow-up status that comes from the tab
 * position given to newInstance. init wires the adapter, pull-to-refresh and three RxBus events,
 * all of which end in refresh. refresh resets to page 1 and asks the presenter, whose result
 * returns through getRenewContractSuc. Load-more bumps page and requests the next page with the
 * same status and search word. The page field is shared by the request side and the result
 * handler, which uses it to choose between replacing and appending rows.
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.britelin.jroommanager.adapter.ContractAdapter;
import com.britelin.jroommanager.interfaces.ContractView;
import com.britelin.jroommanager.moudle.bean.RenewContractData;
import com.britelin.jroommanager.presenter.ContractPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.activity.ContractFollowDetailActivity;
import com.britelin.jroommanager.view.activity.profession.MyContractActivity;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import java.util.List;

/**
 * 续约合同相关
 */
public class ContractFragment extends BaseFragment<ContractView, ContractPresenter> implements ContractView {
    /**
     * TAG also serves as the argument key: newInstance stores the tab position under it and init
     * reads it back.
     */
    private static final String TAG = "ContractFragment";
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * One-based page counter: refresh sets it to 1 and each load-more adds one before its request.
     */
    private int page = 1;
    private int pageSize = 10;
    private int pos;
    private int followStatus;//跟进状态
    private String searchWord;//搜索关键字
    private ContractAdapter adapter;

    public static ContractFragment newInstance(int pos) {

        Bundle args = new Bundle();
        args.putInt(TAG, pos);
        ContractFragment fragment = new ContractFragment();
        // Keeping the position in the arguments bundle lets init read it even when the fragment is
        // re-created by the framework.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_sign_pact;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        pos = getArguments().getInt(TAG);
        // Tab position 0 gives status 1, position 1 gives status 2, and any other position gives
        // status 0.
        followStatus = pos == 0 ? 1 : 1 == pos ? 2 : 0;
        adapter = new ContractAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from this fragment's own adapter field, not the callback
                // parameter, and passes its contract id with this tab's status.
                startActivity(ContractFollowDetailActivity.getLaunchIntent(getContext(), ContractFragment.this.adapter.getData().get(position).contractId, followStatus));
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incrementing before the request makes the answer arrive with page above 1, so
                // getRenewContractSuc appends it; searchWord stays as captured by the last
                // refresh.
                page++;
                presenter.getRenewContract(followStatus, searchWord, page, pageSize);
            }
        }, mRecycleView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RenewContractData.RenewContractBean datum = ContractFragment.this.adapter.getData().get(position);
                // Only the renter-call button and the steward icon react; taps on any other child
                // id do nothing.
                switch (view.getId()) {
                    case R.id.btn_contract_customer://联系租客
                        Utils.showCallPhoneDialog(getContext(), datum.renterPhone);
                        break;
                    case R.id.iv_contract_manager://大管家
                        Utils.showCallPhoneDialog(getContext(), datum.directStewardTelPhone);
                        break;
                }
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by a 5dp gap, converted to pixels, drawn in the background colour.
        mRecycleView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(getContext(), 5), ContextCompat.getColor(getContext(), R.color.bg_color)));
        mRecycleView.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadingEndView());
        adapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty_view, null));
        // Showing the spinner before the first refresh matters: getRenewContractSuc re-enables
        // load-more only while the spinner is showing.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        refresh();
        initRxBus();
    }

    private void initRxBus() {
        // Each subscription ends at DESTROY_VIEW, so an event after the view is gone cannot reach
        // mSwipeRefresh. All three events ignore their payload and reload page 1 with the spinner
        // shown.
        RxBus.getDefault().toObservable(Integer.class, "event_refresh_my_contract")
                .compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer integer) {
                        mSwipeRefresh.setRefreshing(true);
                        refresh();
                    }
                });
        RxBus.getDefault().toObservable(Integer.class, "event_renew_contract_suc")
                .compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Integer>() {
                    @Override
                    public void success(Integer data) {
                        mSwipeRefresh.setRefreshing(true);
                        refresh();
                    }
                });
        RxBus.getDefault().toObservable(Integer.class, "event_refresh_contract__follow_detail")
                .compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Integer>() {
                    @Override
                    public void success(Integer data) {
                        mSwipeRefresh.setRefreshing(true);
                        refresh();
                    }
                });
    }

    private void refresh() {
        page = 1;
        // Load-more is switched off while page 1 reloads, so a scroll cannot fire a page-2 request
        // in between. getRenewContractSuc turns it back on.
        adapter.setEnableLoadMore(false);
        // The search word is read from the host on every refresh, so this fragment only works
        // inside MyContractActivity.
        searchWord = ((MyContractActivity) getActivity()).searchWord;
        presenter.getRenewContract(followStatus, searchWord, page, pageSize);
    }

    @Override
    public void getRenewContractSuc(List<RenewContractData.RenewContractBean> data) {
        // Page 1 replaces the list and later pages append to it.
        if (page == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A short page marks the end. With pageSize 10, a 7-row page calls loadMoreEnd. A full
        // 10-row page calls loadMoreComplete, which allows another request that may come back
        // empty.
        if (data.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Only the refresh path leaves the spinner showing, so load-more results skip this block.
        if (mSwipeRefresh.isRefreshing()) {
            adapter.setEnableLoadMore(true);
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter();
    }
}
