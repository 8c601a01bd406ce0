/*
 * Shows the decoration-tab details of an acceptance check. init takes the ids stored under "装修" in
 * the host AcceptanceCheckDetailActivity's tabsList and passes them to the presenter. The result
 * arrives in getDataSuc, which fills the main list, adds a titled supplementary list only when
 * that list has rows, and shows the cost. A tap on any row toggles that item's isShow flag and
 * refreshes that single row.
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
import com.britelin.jroommanager.interfaces.BackHouseDecorationView;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;
import com.britelin.jroommanager.presenter.BackHouseDecorationPresenter;
import com.britelin.jroommanager.view.activity.profession.AcceptanceCheckDetailActivity;

import java.util.List;

/**
 * 描述：装修
 */
public class BackHouseDecorationFragment extends BaseFragment<BackHouseDecorationView, BackHouseDecorationPresenter> implements BackHouseDecorationView {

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
     * Passed to both adapters so the main and supplementary rows share one layout style.
     */
    private static final int ADAPTER_TYPE = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backhouse_decoration;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Fails with ClassCastException if the fragment is hosted by any other activity.
        ids = ((AcceptanceCheckDetailActivity) getActivity()).tabsList.get("装修");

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
        // Keeps this list out of nested scrolling with its parent.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(adapter);

        presenter.getData(ids);
    }

    @Override
    public void getDataSuc(DeployBroadbandBean data) {
        // An empty main list is ignored, so rows from an earlier result stay visible.
        if (data != null && data.particularsVo1.size() > 0) {
            adapter.setNewData(data.particularsVo1);
        }
        // Each non-empty supplementary result gets a newly built adapter. Otherwise the title
        // above that list is hidden.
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
            // The cost is shown with a leading yuan sign, so a cost of 80 reads "¥80".
            tvCost.setText("¥" + data.cost);
        }
    }

    @Override
    protected BackHouseDecorationPresenter createPresenter() {
        return new BackHouseDecorationPresenter();
    }
}
