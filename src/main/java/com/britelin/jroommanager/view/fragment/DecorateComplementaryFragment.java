/*
 * Shows decoration supplement items in up to two expandable lists plus a cost figure. init takes
 * the ids from the host activity's tab map, sets up the first list and asks the presenter for
 * data. getDataSuc fills the first list, builds the second list only when its data is non-empty,
 * and writes the cost. Tapping a row in either list toggles that item's expanded flag.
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
import com.britelin.jroommanager.interfaces.DecorateComplementaryView;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;
import com.britelin.jroommanager.presenter.DecorateComplementaryPresenter;
import com.britelin.jroommanager.view.activity.profession.AcceptanceCheckDetailActivity;

import java.util.List;

/**
 * 装修补充
 */
public class DecorateComplementaryFragment extends BaseFragment<DecorateComplementaryView, DecorateComplementaryPresenter> implements DecorateComplementaryView {
    /**
     * Both adapters are built with this same type value.
     */
    private static final int ADAPTER_TYPE = 6;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.replenish_recycle_view)
    RecyclerView mReplenishRecycleView;
    @Bind(R.id.tv_cost)
    TextView tvCost;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private BackHouseFurnitureAdapter adapter;
    private BackHouseFurnitureAdapter adapter1;
    private List<String> ids;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_decorate_complementary;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The key must match the host's tab entry exactly, and the host must be an
        // AcceptanceCheckDetailActivity.
        ids = ((AcceptanceCheckDetailActivity) getActivity()).tabsList.get("装修补充");
        adapter = new BackHouseFurnitureAdapter(ADAPTER_TYPE);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final DeployBroadbandBean.ParticularsBean dataBean = DecorateComplementaryFragment.this.adapter.getData().get(position);
                // The expanded flag lives on the bean itself, so it survives rebinding, and only
                // the tapped row is redrawn.
                dataBean.isShow = !dataBean.isShow;
                DecorateComplementaryFragment.this.adapter.notifyItemChanged(position);
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(adapter);
        presenter.getData(ids);
    }

    @Override
    public void getDataSuc(DeployBroadbandBean data) {
        // An empty first list leaves the adapter's existing data in place rather than clearing it.
        if (data != null && data.particularsVo1.size() > 0) {
            adapter.setNewData(data.particularsVo1);
        }
        if (data != null && data.particularsVo2.size() > 0) {
            // A new adapter and listener are built on every response that has second-list data,
            // replacing the previous one.
            adapter1 = new BackHouseFurnitureAdapter(ADAPTER_TYPE);
            adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    final DeployBroadbandBean.ParticularsBean dataBean = DecorateComplementaryFragment.this.adapter1.getData().get(position);
                    dataBean.isShow = !dataBean.isShow;
                    DecorateComplementaryFragment.this.adapter1.notifyItemChanged(position);
                }
            });
            mReplenishRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
            mReplenishRecycleView.setNestedScrollingEnabled(false);
            mReplenishRecycleView.setAdapter(adapter1);
            adapter1.setNewData(data.particularsVo2);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            // The title is hidden when data is null or the second list is empty.
            tvTitle.setVisibility(View.GONE);
        }
        if (data != null) {
            // Prefixes the yen sign; when data is null the cost text keeps its previous value.
            tvCost.setText("¥" + data.cost);
        }
    }

    @Override
    protected DecorateComplementaryPresenter createPresenter() {
        return new DecorateComplementaryPresenter();
    }
}
