/*
 * Shows one tab of detail rows in two RecyclerViews and a cost label, filled from a
 * DeployBroadbandBean. init fetches the id list under 智能锁 from the hosting
 * AcceptanceCheckDetailActivity, attaches the first adapter, then passes the ids to the presenter.
 * getDataSuc then fills the first list from particularsVo1, builds the second list only when
 * particularsVo2 has rows, shows the title only with that list, and writes the cost. A tap on a
 * row in either list flips its isShow flag and redraws just that row.
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.BackHouseFurnitureAdapter;
import com.britelin.jroommanager.interfaces.BackHouseLockView;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;
import com.britelin.jroommanager.presenter.BackHouseLockPresenter;
import com.britelin.jroommanager.view.activity.profession.AcceptanceCheckDetailActivity;

import java.util.List;

/**
 * 完工验收明细 - 智能锁
 */
public class BackHouseLockFragment extends BaseFragment<BackHouseLockView, BackHouseLockPresenter> implements BackHouseLockView {

    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.replenish_recycle_view)
    RecyclerView mReplenishRecycleView;
    @Bind(R.id.tv_cost)
    TextView tvCost;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * Exists from init onward, before any data request.
     */
    private BackHouseFurnitureAdapter adapter;//初始
    /**
     * Null until getDataSuc meets a non-empty particularsVo2, and rebuilt on each such call.
     */
    private BackHouseFurnitureAdapter adapter1;//补充

    /**
     * Passed to both adapters, so both lists use one type.
     */
    private static final int ADAPTER_TYPE = 6;
    private List<String> ids;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backhouse_lock;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Works only when the host is AcceptanceCheckDetailActivity; otherwise the cast throws.
        ids = ((AcceptanceCheckDetailActivity) getActivity()).tabsList.get("智能锁");

        adapter = new BackHouseFurnitureAdapter(ADAPTER_TYPE);
        // i indexes the adapter's current data, so the tapped row's bean is flipped and only that
        // position rebinds.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                DeployBroadbandBean.ParticularsBean item = adapter.getData().get(i);
                item.isShow = !item.isShow;
                adapter.notifyItemChanged(i);

            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(adapter);

        // Issued after the adapter is attached, so the reply has somewhere to go.
        presenter.getData(ids);
    }

    @Override
    public void getDataSuc(DeployBroadbandBean data) {
        // Null data or an empty first list leaves the first list unchanged.
        if (data != null && data.particularsVo1.size() > 0) {
            adapter.setNewData(data.particularsVo1);
        }

        // For example, four rows in particularsVo2 produce a new adapter1 holding four rows and a
        // visible tvTitle.
        if (data != null && data.particularsVo2.size() > 0) {

            adapter1 = new BackHouseFurnitureAdapter(ADAPTER_TYPE);
            adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                    DeployBroadbandBean.ParticularsBean item = adapter1.getData().get(i);
                    item.isShow = !item.isShow;
                    adapter1.notifyItemChanged(i);

                }
            });
            mReplenishRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
            mReplenishRecycleView.setNestedScrollingEnabled(false);
            mReplenishRecycleView.setAdapter(adapter1);
            adapter1.setNewData(data.particularsVo2);

            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (data != null) {
            // The ¥ sign is joined to the cost as a string, so a cost of 300 shows ¥300.
            tvCost.setText("¥" + data.cost);
        }
    }

    @Override
    protected BackHouseLockPresenter createPresenter() {
        return new BackHouseLockPresenter();
    }
}
