/*
 * Shows the progress of one back-house order: the house address and status label from the fragment
 * arguments, a list of status records, and a step list showing how far the order has progressed.
 * init reads the arguments, wires the two RecyclerViews and asks the presenter for data. The
 * presenter answers through states, which stops the refresh spinner and fills both adapters.
 * Pull-to-refresh repeats the same presenter request with the stored orderNumber and orderState,
 * and onCreateView binds the annotated view fields against the root view.
 */
package com.britelin.jroommanager.view.houseresource;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.BackHouseOrderStatusAdapter;
import com.britelin.jroommanager.adapter.BackHouseStepAdapter;
import com.britelin.jroommanager.interfaces.BackHouseOrderStatusView;
import com.britelin.jroommanager.moudle.bean.BackHouseStatus;
import com.britelin.jroommanager.presenter.BackHouseOrderStatusPresenter;
import com.britelin.jroommanager.view.widget.BackHouseStepItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BackHouseOrderStatusFragment extends BaseFragment<BackHouseOrderStatusView, BackHouseOrderStatusPresenter> implements BackHouseOrderStatusView {

    @Bind(R.id.tv_area_name)
    TextView tvAreaName;
    @Bind(R.id.rv_contain)
    RecyclerView rvContain;
    @Bind(R.id.rv_step)
    RecyclerView rvStep;
    @Bind(R.id.tv_sta)
    TextView tvSta;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private LinearLayoutManager manager;
    private LinearLayoutManager manager1;
    private BackHouseOrderStatusAdapter adapter;
    private BackHouseStepAdapter backHouseStepAdapter;
    private String orderNumber;
    private String orderStateName;
    private String houseAddress;
    private String orderState;
    /**
     * The same list instance is reused across refreshes: states clears and refills it and then
     * hands it to the step adapter.
     */
    List<String> steps = new ArrayList<>();

    /**
     * Step labels in order; states shows the first orderProcess of them, so orderProcess 3 gives
     * the first three labels.
     */
    public String[] step = {"项目启动", "项目计划", "项目实施", "项目交付", "订单完成"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backhouse_orderstatus;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The arguments are optional; without them all four strings stay null, the two text views
        // are given null, presenter.states receives nulls, and setTvStatusColor takes its null
        // branch.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderNumber = bundle.getString("orderNumber");
            orderStateName = bundle.getString("orderStateName");
            houseAddress = bundle.getString("houseAddress");
            orderState = bundle.getString("orderState");
        }
        tvAreaName.setText(houseAddress);
        tvSta.setText(orderStateName);
        // The spinner starts on because the first request is sent at the end of init; states turns
        // it off when the result arrives.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(true);
                presenter.states(orderNumber, orderState);
            }
        });
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new BackHouseOrderStatusAdapter();
        backHouseStepAdapter = new BackHouseStepAdapter();
        rvStep.setLayoutManager(manager);
        rvStep.addItemDecoration(new BackHouseStepItemDecoration(getActivity()));
        rvStep.setAdapter(backHouseStepAdapter);
        manager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvContain.setLayoutManager(manager1);
        // The adapter is bound to rvContain before its empty view is set; item_no_status is what
        // that list shows when it has no status records.
        adapter.bindToRecyclerView(rvContain);
        adapter.setEmptyView(R.layout.item_no_status);
        presenter.states(orderNumber, orderState);

        // This runs once, from the argument's orderState; refreshing does not change orderState,
        // so the colour never changes afterwards.
        setTvStatusColor();
    }

    // 根据状态改变字体颜色
    public void setTvStatusColor () {
        // A null orderState, from missing arguments or a missing key, gets the same blue as the
        // default branch.
        if (orderState == null) {
            tvSta.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));
        } else {
            // Codes match only as exact strings, so a value such as "09" or "14" falls through to
            // default and gets the same blue as null.
            switch (orderState) {
                case "9":
                    tvSta.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_e8541e));
                    break;
                case "13":
                    tvSta.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_e8541e));
                    break;
                case "0":
                case "1":
                case "2":
                case "3":
                    tvSta.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_e8a010));
                    break;
                case "4":
                case "5":
                case "6":
                case "7":
                case "8":
                case "10":
                    tvSta.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));
                    break;
                case "11":
                case "12":
                    tvSta.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_0BA194));
                    break;
                default:
                    tvSta.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4C87FF));
                    break;
            }
        }
    }

    @Override
    protected BackHouseOrderStatusPresenter createPresenter() {
        return new BackHouseOrderStatusPresenter();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void states(BackHouseStatus status) {
        swipeRefresh.setRefreshing(false);
        if (status != null) {
            List<BackHouseStatus.DataBean> data = status.getData();
            adapter.setNewData(data);
            int orderProcess = status.getOrderProcess();
            steps.clear();
            // Only values 1 to 5 push steps to the step adapter, and this range check also keeps
            // step[i - 1] inside the five-element array. For example, orderProcess 2 adds step[0]
            // and step[1]; for 0, a negative value or a value above 5, steps stays cleared and
            // setNewData is skipped.
            if (orderProcess >= 1 && orderProcess <= 5) {
                for (int i = 1; i <= orderProcess; i ++) {
                    steps.add(step[i - 1]);
                }
                backHouseStepAdapter.setNewData(steps);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields against the root view returned by the base class;
        // ButterKnife.unbind in onDestroyView clears them again.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
