/*
 * Shows one tab of renewal contracts as a paged list with pull-to-refresh. The tab index given to
 * newInstance becomes contractState, and the host RenewContractActivity supplies the filter type
 * and search word. Each load asks the presenter for one page, and getRenewContractSuc either
 * replaces or appends rows depending on page. Three RxBus events (refresh, search and renew
 * success) reload page 1, and onDestroyView releases those subscriptions. Tapping a row opens the
 * contract detail, while the row's buttons dial a phone, open property delivery entry, or confirm
 * and close the contract, after which closeContractSuc reloads the list.
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.corelibs.subscriber.ResponseSubscriber;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.rxbus.RxBus;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.RenewContractAdapter;
import com.britelin.jroommanager.interfaces.RenewContractView;
import com.britelin.jroommanager.moudle.bean.ContractBean;
import com.britelin.jroommanager.moudle.bean.FilterBean;
import com.britelin.jroommanager.moudle.bean.RentContractData;
import com.britelin.jroommanager.presenter.RenewContractPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.activity.ConfigurationActivity;
import com.britelin.jroommanager.view.activity.profession.RenewContractActivity;
import com.britelin.jroommanager.view.activity.profession.RenewContractDetailActivity;
import com.britelin.jroommanager.view.widget.LoadingEndView;

import rx.Subscription;

public class RenewContractFragment extends BaseFragment<RenewContractView, RenewContractPresenter> implements RenewContractView {

    /**
     * Used both as the log-style tag and as the argument key that newInstance writes and init
     * reads.
     */
    private static final String TAG = "RenewContractFragment";
    /**
     * The tab position offset by 6, sent unchanged with every page request.
     */
    private int contractState;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * Starts from the host activity's filter and is replaced by the filterType carried in a search
     * event.
     */
    private int queryType;
    private String searchWord;
    private RenewContractAdapter adapter;
    /**
     * One-based page counter: refresh resets it to 1, and load-more increments it before
     * requesting, so getRenewContractSuc can tell a first page from an appended one.
     */
    private int page = 1;
    /**
     * A response with fewer rows than this marks the last page.
     */
    private int pageSize = 10;

    public static RenewContractFragment newInstance(int pos) {
        RenewContractFragment fragment = new RenewContractFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_sign_pact;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A tab position of 0 gives contractState 6 and position 1 gives 7. A missing argument
        // also falls back to 0, giving 6.
        contractState = getArguments().getInt(TAG, 0) + 6;
        // The host must be a RenewContractActivity, otherwise these casts throw
        // ClassCastException.
        queryType = ((RenewContractActivity) getActivity()).bean.filterType;
        searchWord = ((RenewContractActivity) getActivity()).searchWord;

        adapter = new RenewContractAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter shadows the field, hence the qualified access. The clicked
                // row is kept in bean, the same field closeContract's confirm button reads.
                bean =  RenewContractFragment.this.adapter.getData().get(position);
                startActivity(RenewContractDetailActivity.getLaunchIntent(getContext(),bean.contractId,false));
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,
                DisplayUtil.dip2px(getContext(),5),
                ContextCompat.getColor(getContext(),R.color.bg_color)));
        mRecycleView.setAdapter(adapter);

        // The spinner is turned on before the first load and getRenewContractSuc hides it after
        // page 1.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With pageSize 10, the second scroll to the bottom requests page 3 with the same
                // state, keyword and filter.
                page++;
                presenter.getRenewContract(contractState, searchWord, queryType, page, pageSize);
            }
        }, mRecycleView);
        // The first load. refresh disables load-more until getRenewContractSuc turns it back on.
        refresh();
        adapter.setLoadMoreView(new LoadingEndView());
        // The adapter shows this view when its data list is empty, for example after a first page
        // with no rows.
        adapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty_view, null));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row whose button was tapped becomes bean, so a later close confirmation acts
                // on this contract.
                bean = RenewContractFragment.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_tv_qualification_phone:
                        Utils.showCallPhoneDialog(getContext(),bean.housekeeperTel);
                        break;
                    case R.id.btn_contract_customer:
                        Utils.showCallPhoneDialog(getContext(), bean.tenantTel);
                        break;
                    case R.id.btn_property_delivery:
                        // deliveryButton 0 or 1 opens ConfigurationActivity, but only when
                        // deliveryEdit is true, and the last argument is true only for 0. For
                        // example, 1 with deliveryEdit true passes false. A value of 3 asks to
                        // close the contract, and any other value does nothing.
                        switch (bean.deliveryButton) {
                            case 0:
                            case 1:
                                if (bean.deliveryEdit) {
                                    startActivity(ConfigurationActivity.getLaunchIntent(getContext(), bean.contractId, bean.houseNumber, bean.contractNumber, bean.bedroomName, bean.deliveryButton == 0));
                                } else {
                                    showToastMessage("录入物业交割者必须是扫码人哦");
                                }
                                break;
                            case 3:
                                closeContract();
                                break;
                        }
                        break;
                }
            }
        });
        initRxBus();
    }

    /**
     * Each subscription is kept in a field so onDestroyView can unsubscribe it. Every event
     * reloads from page 1.
     */
    private void initRxBus() {
        refreshSub = RxBus.getDefault().toObservable(Integer.class,"event_refresh_renew_contract").subscribe(new ResponseSubscriber<Integer>() {
            @Override
            public void success(Integer integer) {
                refresh();
            }
        });
        searchSub = RxBus.getDefault().toObservable(FilterBean.class,"event_search_renew_contract").subscribe(new ResponseSubscriber<FilterBean>() {
            @Override
            public void success(FilterBean integer) {
                queryType = integer.filterType;
                // The filter comes from the event, while the keyword is read again from the host
                // activity.
                searchWord = ((RenewContractActivity) getActivity()).searchWord;
                refresh();
            }
        });
        sucSub = RxBus.getDefault().toObservable(Integer.class,"event_renew_contract_suc").subscribe(new ResponseSubscriber<Integer>() {
            @Override
            public void success(Integer integer) {
                refresh();
            }
        });
    }

    private ContractBean bean;
    private MaterialDialog dialog;
    private Subscription refreshSub, searchSub, sucSub;

    /**
     * Only the positive button contacts the presenter. The dialog stays open until
     * closeContractSuc dismisses it through the stored field.
     */
    private void closeContract() {
        dialog = new MaterialDialog.Builder(getContext())
                .content("确定关闭该合同？")
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(getContext(),R.color.color_999))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(getContext(),R.color.color_4C87FF))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // bean is whichever row was tapped last, read when the user confirms
                        // rather than when the dialog was built.
                        presenter.closeContract(bean.contractId,bean.contractType);
                    }
                })
                .build();
        dialog.show();
    }

    @Override
    public void closeContractSuc() {
        // dialog must already be set, which holds because a close request only starts from
        // closeContract.
        dialog.dismiss();
        showToastMessage("合同关闭成功");
        refresh();
    }

    private void refresh() {
        // Resetting page to 1 makes the next response replace the list instead of appending to it.
        page = 1;
        // Disabled so the adapter cannot request the next page while page 1 is loading.
        adapter.setEnableLoadMore(false);
        presenter.getRenewContract(contractState, searchWord, queryType, page, pageSize);
    }

    @Override
    public void getRenewContractSuc(RentContractData data) {
        // A null result leaves the list, the load-more state and the spinner unchanged.
        if(data!=null){
            if (page == 1) {
                adapter.setNewData(data.contractInfos);
            } else {
                adapter.addData(data.contractInfos);
            }
            // With pageSize 10, a response of 7 rows ends paging through loadMoreEnd. A response
            // of 10 calls loadMoreComplete, so the next scroll to the bottom requests page + 1.
            if (data.contractInfos.size() < pageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }

            // Load-more is switched back on after every response, and the swipe spinner is hidden.
            adapter.setEnableLoadMore(true);
            if (mSwipeRefresh.isRefreshing()) {
                mSwipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The subscriptions are released before the view is torn down, so bus events no longer
        // call refresh on this fragment.
        if (refreshSub != null) refreshSub.unsubscribe();
        if (searchSub != null) searchSub.unsubscribe();
        if (sucSub != null) sucSub.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected RenewContractPresenter createPresenter() {
        return new RenewContractPresenter();
    }
}
