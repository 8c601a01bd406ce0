/*
 * Shows one tab of detail rows in two RecyclerViews and a cost label, filled from a
 * DeployBroadbandBean. init reads this tab's id list under 家电 from the hosting
 * AcceptanceCheckDetailActivity, wires the first RecyclerView to its adapter and asks the
 * presenter for data with those ids. getDataSuc takes the reply: the first list gets
 * particularsVo1, a second adapter is made for particularsVo2 only when it has rows, the title is
 * shown only then, and tvCost gets the cost. In both lists a tap flips the row's isShow flag and
 * redraws that single row.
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
import com.britelin.jroommanager.interfaces.BackHouseHouseholdapplianceView;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;
import com.britelin.jroommanager.presenter.BackHouseHouseholdappliancePresenter;
import com.britelin.jroommanager.view.activity.profession.AcceptanceCheckDetailActivity;

import java.util.List;

/**
 * 完工验收明细 - 家电
 */
public class BackHouseHouseholdapplianceFragment extends BaseFragment<BackHouseHouseholdapplianceView, BackHouseHouseholdappliancePresenter> implements BackHouseHouseholdapplianceView {

    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.replenish_recycle_view)
    RecyclerView mReplenishRecycleView;
    @Bind(R.id.tv_cost)
    TextView tvCost;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * Made in init before the request, so it is ready when getDataSuc runs.
     */
    private BackHouseFurnitureAdapter adapter;//初始
    /**
     * Created in getDataSuc only when particularsVo2 is non-empty; a later call with rows builds
     * another one.
     */
    private BackHouseFurnitureAdapter adapter1;//补充

    /**
     * Given to both adapters, so they share one type.
     */
    private static final int ADAPTER_TYPE = 2;
    private List<String> ids;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backhouse_householdappliance;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Depends on the host being AcceptanceCheckDetailActivity; another host makes the cast
        // throw ClassCastException.
        ids = ((AcceptanceCheckDetailActivity) getActivity()).tabsList.get("家电");

        adapter = new BackHouseFurnitureAdapter(ADAPTER_TYPE);
        // i is the row's position in the adapter's data list, so the flip hits the tapped row's
        // bean.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                DeployBroadbandBean.ParticularsBean item = adapter.getData().get(i);
                item.isShow = !item.isShow;
                adapter.notifyItemChanged(i);

            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Disabling nested scrolling hands scrolling to the list's container.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(adapter);

        // The request goes out after the adapter is attached.
        presenter.getData(ids);
    }

    @Override
    public void getDataSuc(DeployBroadbandBean data) {

        // If data is null or the first list is empty, the displayed rows stay as they were.
        if (data != null && data.particularsVo1.size() > 0) {
            adapter.setNewData(data.particularsVo1);
        }

        // With, say, one row in particularsVo2, adapter1 is built and filled with it and tvTitle
        // is shown; an empty list or null data hides the title instead.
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
            // The cost is appended to the ¥ sign, so a cost of 2500 reads ¥2500.
            tvCost.setText("¥" + data.cost);
        }
    }


    @Override
    protected BackHouseHouseholdappliancePresenter createPresenter() {
        return new BackHouseHouseholdappliancePresenter();
    }

}
