/*
 * Shows one tab of cancel-contract records as a paged list with pull-to-refresh, filtered by the
 * tab index passed to newInstance and by the host activity's filter type and search word. refresh
 * resets to page 1 and asks the presenter for data, and getRentContractSuc replaces or appends
 * rows and ends the refresh. Row taps open a detail screen chosen by status. Row buttons start
 * presenter calls whose callbacks refresh the list, chain a second call or open the next screen.
 * RxBus events from other screens trigger refreshes, apply new filters or close the host activity.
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
import com.britelin.jroommanager.adapter.DisorderContractAdapter;
import com.britelin.jroommanager.interfaces.DisorderContractView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CheckBean;
import com.britelin.jroommanager.moudle.bean.DisorderContractListBean;
import com.britelin.jroommanager.moudle.bean.FilterBean;
import com.britelin.jroommanager.presenter.DisorderContractPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.activity.profession.DisorderApplyDetailActivity;
import com.britelin.jroommanager.view.activity.profession.DisorderContractActivity;
import com.britelin.jroommanager.view.activity.profession.DisorderVerifyDetailActivity;
import com.britelin.jroommanager.view.activity.profession.DoDisorderActivity;
import com.britelin.jroommanager.view.widget.LoadingEndView;

public class DisorderContractFragment
        extends BaseFragment<DisorderContractView, DisorderContractPresenter>
        implements DisorderContractView {
    /**
     * Also serves as the Bundle key under which newInstance stores the tab index.
     */
    private static final String TAG = "NewSignPactFragment";
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * 1-based page of the latest request; refresh resets it and load-more increments it.
     */
    private int page = 1;
    /**
     * Rows per page; a reply shorter than this marks the last page.
     */
    private int pageSize = 10;

    private DisorderContractAdapter adapter;
    public String searchWord;
    private int contractState;
    /**
     * Sent to the presenter as a string, e.g. 1 becomes "1"; it is overwritten from the host
     * activity in init and by filter events.
     */
    private int queryType = 1;
    /**
     * Saved on a btn1 tap so checkToApprovalSuc can pass the same id to contractToApproval.
     */
    private String cancelContractId;
    /**
     * Row of the last child-view tap; checkResult reads its ids, so it must be set before the
     * checkSubmit reply arrives.
     */
    private DisorderContractListBean.CancelContractDisplaysBean bean;

    /**
     * pos becomes contractState in init, the status filter sent with every list request.
     */
    public static DisorderContractFragment newInstance(int pos) {
        DisorderContractFragment fragment = new DisorderContractFragment();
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

        // Bound until DESTROY_VIEW, so events posted after the view is destroyed no longer trigger
        // a refresh.
        RxBus.getDefault().toObservable(Integer.class, "event_finish_configuration")
                .compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer event) {
                        refresh();
                    }
                });

        // Casts the host to DisorderContractActivity, so this fragment only works inside that
        // activity.
        queryType = ((DisorderContractActivity) getActivity()).bean.filterType;
        searchWord = ((DisorderContractActivity) getActivity()).searchWord;
        contractState = getArguments().getInt(TAG);

        adapter = new DisorderContractAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                DisorderContractListBean.CancelContractDisplaysBean cancelContractDisplaysBean = DisorderContractFragment.this.adapter.getData().get(position);
                String contractStatus = cancelContractDisplaysBean.getContractStatus();
                // Statuses 0, 1, 2, 3 and 7 open the apply detail with both ids; any other status,
                // e.g. "4", opens the verify detail with only the cancel id.
                if ("0".equals(contractStatus) || "1".equals(contractStatus) || "2".equals(contractStatus) || "3".equals(contractStatus)|| "7".equals(contractStatus)) {
                    startActivity(
                            DisorderApplyDetailActivity.getLaunchIntent(
                                    getContext(),
                                    DisorderContractFragment.this.adapter.getData().get(position).getCancelContractId(),
                                    DisorderContractFragment.this.adapter.getData().get(position).getSourceContractId())
                    );
                }else {
                    startActivity(
                            DisorderVerifyDetailActivity.getLaunchIntent(
                                    getContext(),
                                    DisorderContractFragment.this.adapter.getData().get(position).getCancelContractId())
                    );
                }

            }
        });

        adapter.setLoadMoreView(new LoadingEndView());

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored in a field because the btn2/btn3 reply arrives later in checkResult.
                bean = DisorderContractFragment.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_tv_qualification_phone:
                        Utils.showCallPhoneDialog(getContext(), bean.houseKeeperPhone);
                        break;
                    case R.id.btn1:
                        cancelContractId = bean.getCancelContractId();
                        // Status 4 starts a two-step chain: checkToApproval now, then
                        // contractToApproval in checkToApprovalSuc on code 0. Status 3 submits
                        // directly, and other statuses do nothing.
                        if ("4".equals(bean.getContractStatus())) {
                            presenter.checkToApproval(bean.getCancelContractId());
                        }


                        if ("3".equals(bean.getContractStatus())) {
                            presenter.houseKeepSubmitApproval(bean.getCancelContractId());
                        }

                        break;
                    case R.id.btn2:
                        // btn2 and btn3 behave the same; checkResult picks the next screen from
                        // the reply's confirm flag.
                        presenter.checkSubmit(bean.getCancelContractId());
                        break;
                    case R.id.btn3:
                        presenter.checkSubmit(bean.getCancelContractId());
                        break;
                    case R.id.btn_contract_customer:
                        Utils.showCallPhoneDialog(getContext(), bean.getRenterPhoneNo());
                        break;
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is incremented before the request, e.g. from 1 to 2, so getRentContractSuc
                // appends because page is no longer 1.
                page++;
                presenter.getDisorderContract(contractState, searchWord, page, pageSize, queryType + "");
            }
        }, mRecycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,
                DisplayUtil.dip2px(getContext(), 5), ContextCompat.getColor(getContext(),
                R.color.bg_color)));
        mRecycleView.setAdapter(adapter);

        mSwipeRefresh.setColorSchemeResources(R.color.color_4C87FF);
        // The spinner shows at once; getRentContractSuc uses isRefreshing to tell that a refresh
        // has finished.
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setEmptyView(R.layout.layout_empty_view);
        // First page request; the empty view set just before appears if it returns no rows.
        refresh();

        initRxBus();

    }

    private void initRxBus() {
        RxBus.getDefault().toObservable(FilterBean.class, "event_search_disorder_contract")
                .compose(this.<FilterBean>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<FilterBean>() {
                    @Override
                    public void success(FilterBean bean) {
                        queryType = bean.filterType;
                        searchWord = ((DisorderContractActivity) getActivity()).searchWord;
                        refresh();
                    }

                });

        RxBus.getDefault().toObservable(Integer.class, "event_refresh_disorder_contract")
                .compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer event) {

                        refresh();
                    }
                });

        RxBus.getDefault().toObservable(Integer.class, "finish_refresh_disorder_contract")
                .compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer event) {
                        // Closes the host activity when another screen posts this event.
                        getActivity().finish();
                    }
                });


    }

    private void refresh() {
        page = 1;
        // Load-more stays off while a refresh is in flight, so a page 2 request cannot overlap the
        // page 1 reply; getRentContractSuc turns it back on.
        adapter.setEnableLoadMore(false);
        mSwipeRefresh.setRefreshing(true);
        presenter.getDisorderContract(contractState, searchWord, page, pageSize, queryType + "");
    }

    @Override
    protected DisorderContractPresenter createPresenter() {
        return new DisorderContractPresenter();
    }

    @Override
    public void getRentContractSuc(DisorderContractListBean data) {
        // Page 1 replaces the list so a refresh drops old rows; later pages append.
        if (page == 1) {
            adapter.setNewData(data.getCancelContractDisplays());
        } else {
            adapter.addData(data.getCancelContractDisplays());
        }
        // E.g. with pageSize 10, a reply of 7 rows ends paging, while 10 rows allows another
        // request.
        if (data.getCancelContractDisplays().size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        // Only a refresh leaves the spinner on, so this branch ends it and re-enables load-more.
        if (mSwipeRefresh.isRefreshing()) {
            adapter.setEnableLoadMore(true);
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void confirmSuc(BaseData baseData) {
        refresh();
    }


    @Override
    public void houseKeepSubmitSuc(BaseData baseData) {
        // code 0 is taken as success; the message is toasted either way.
        if (baseData.code == 0) {
            refresh();
        }
        showToastMessage(baseData.message);
    }

    @Override
    public void checkToApprovalSuc(BaseData baseData) {
        if (baseData.code == 0) {
            // Second step of the status-4 chain, using the id saved when btn1 was tapped.
            presenter.contractToApproval(cancelContractId);
        }
        showToastMessage(baseData.message);
    }

    @Override
    public void contractToApprovalSuc(BaseData baseData) {
        if (baseData.code == 0) {
            refresh();
        }
        showToastMessage(baseData.message);
    }

    @Override
    public void checkResult(BaseData<CheckBean> baseData) {
        // If the confirm flag is set, the apply detail opens; otherwise DoDisorderActivity opens.
        // Both use the ids of the last tapped row in bean.
        if (baseData.data.isConfirmFlag()) {

            startActivity(
                    DisorderApplyDetailActivity.getLaunchIntent(
                            getContext(),
                            bean.getCancelContractId(),
                            bean.getSourceContractId())

            );
        } else {
            startActivity(
                    DoDisorderActivity.getLaunchIntent(getViewContext(),bean.getCancelContractId(),
                            bean
                                    .getSourceContractId())
            );


        }
    }
}
