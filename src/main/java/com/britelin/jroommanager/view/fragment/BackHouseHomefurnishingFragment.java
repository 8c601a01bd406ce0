/*
 * Shows one tab of detail rows in two RecyclerViews plus a cost label, filled from a
 * DeployBroadbandBean. init takes the id list stored under 家居 in the hosting
 * AcceptanceCheckDetailActivity, attaches the first adapter and then requests data for those ids
 * from the presenter. The reply arrives in getDataSuc: particularsVo1 fills the first list, a
 * non-empty particularsVo2 gets a fresh second adapter and makes the title visible, and the cost
 * goes into tvCost. A tap on a row in either list flips its isShow flag and redraws only that row.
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
import com.britelin.jroommanager.interfaces.BackHouseHomefurnishingView;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;
import com.britelin.jroommanager.presenter.BackHouseHomefurnishingPresenter;
import com.britelin.jroommanager.view.activity.profession.AcceptanceCheckDetailActivity;

import java.util.List;

/**
 * 完工验收明细 - 家居
 */
public class BackHouseHomefurnishingFragment extends BaseFragment<BackHouseHomefurnishingView, BackHouseHomefurnishingPresenter> implements BackHouseHomefurnishingView {

    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.replenish_recycle_view)
    RecyclerView mReplenishRecycleView;
    @Bind(R.id.tv_cost)
    TextView tvCost;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * Built in init, before the data request, so getDataSuc always has it to fill.
     */
    private BackHouseFurnitureAdapter adapter;//初始
    /**
     * Null until getDataSuc gets rows in particularsVo2; each such call replaces it with a new
     * instance.
     */
    private BackHouseFurnitureAdapter adapter1;//补充

    /**
     * Passed to both adapters, so the first and second lists are built with the same type.
     */
    private static final int ADAPTER_TYPE = 1;
    private List<String> ids;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backhouse_homefurnishing;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Casting the host activity means this fragment only works inside
        // AcceptanceCheckDetailActivity; elsewhere the cast throws.
        ids = ((AcceptanceCheckDetailActivity) getActivity()).tabsList.get("家居");

        adapter = new BackHouseFurnitureAdapter(ADAPTER_TYPE);
        // Position i indexes the adapter's data list, so the tapped row's bean is the one whose
        // flag flips.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                DeployBroadbandBean.ParticularsBean item = adapter.getData().get(i);
                item.isShow = !item.isShow;
                adapter.notifyItemChanged(i);

            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list does not scroll on its own and scrolling is left to
        // its container.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(adapter);

        // Requested only after the adapter is in place.
        presenter.getData(ids);
    }

    @Override
    public void getDataSuc(DeployBroadbandBean data) {
        // Null data or an empty first list leaves the current rows untouched.
        if (data != null && data.particularsVo1.size() > 0) {
            adapter.setNewData(data.particularsVo1);
        }

        // For example, three rows in particularsVo2 yield a new adapter1 holding all three and a
        // visible tvTitle; zero rows take the else branch.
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
            // Hides the title when there is no data or no extra rows.
            tvTitle.setVisibility(View.GONE);
        }


        if (data != null) {
            // String concatenation adds the ¥ sign in front, so a cost of 80 displays as ¥80.
            tvCost.setText("¥" + data.cost);
        }
    }

    @Override
    protected BackHouseHomefurnishingPresenter createPresenter() {
        return new BackHouseHomefurnishingPresenter();
    }
}
