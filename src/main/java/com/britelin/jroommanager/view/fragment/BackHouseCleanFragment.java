/*
 * Shows the cleaning-tab details of an acceptance check. init reads the id list that the host
 * AcceptanceCheckDetailActivity keeps under "保洁" and asks the presenter for data. getDataSuc then
 * fills the main list, builds the supplementary list only when it has rows, and writes the cost.
 * Tapping a row in either list flips that item's isShow and redraws only that row.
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
import com.britelin.jroommanager.interfaces.BackHouseCleanView;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;
import com.britelin.jroommanager.presenter.BackHouseCleanPresenter;
import com.britelin.jroommanager.view.activity.profession.AcceptanceCheckDetailActivity;

import java.util.List;

/**
 * 描述：保洁
 */
public class BackHouseCleanFragment extends BaseFragment<BackHouseCleanView, BackHouseCleanPresenter> implements BackHouseCleanView {

    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.replenish_recycle_view)
    RecyclerView mReplenishRecycleView;
    @Bind(R.id.tv_cost)
    TextView tvCost;

    private BackHouseFurnitureAdapter adapter, adapter1;

    private List<String> ids;

    /**
     * The same type value goes to both adapters, so the main and supplementary lists render rows
     * alike.
     */
    private static final int ADAPTER_TYPE = 4;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backhouse_clean;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The host must be an AcceptanceCheckDetailActivity, or the cast throws
        // ClassCastException.
        ids = ((AcceptanceCheckDetailActivity) getActivity()).tabsList.get("保洁");

        adapter = new BackHouseFurnitureAdapter(ADAPTER_TYPE);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                DeployBroadbandBean.ParticularsBean bean = adapter.getData().get(position);
                bean.isShow = !bean.isShow;
                adapter.notifyItemChanged(position);
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Stops this list from taking part in nested scrolling with its parent.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(adapter);

        presenter.getData(ids);
    }

    @Override
    public void getDataSuc(DeployBroadbandBean data) {
        // The main list is replaced only when the new list has rows; an empty list leaves the
        // earlier rows in place.
        if (data != null && data.particularsVo1.size() > 0) {
            adapter.setNewData(data.particularsVo1);
        }
        // A fresh adapter is built for each non-empty supplementary list, and the title is shown
        // only alongside it.
        if (data != null && data.particularsVo2.size() > 0) {
            adapter1 = new BackHouseFurnitureAdapter(ADAPTER_TYPE);
            adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    DeployBroadbandBean.ParticularsBean bean = adapter1.getData().get(position);
                    bean.isShow = !bean.isShow;
                    adapter1.notifyItemChanged(position);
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
            // Prefixes the cost with a yuan sign, so a cost of 120 shows as "¥120".
            tvCost.setText("¥" + data.cost);
        }
    }

    @Override
    protected BackHouseCleanPresenter createPresenter() {
        return new BackHouseCleanPresenter();
    }
}
