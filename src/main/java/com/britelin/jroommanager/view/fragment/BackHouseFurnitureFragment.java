/*
 * Shows one tab of detail rows in two RecyclerViews plus a cost label, filled from a
 * DeployBroadbandBean. init reads this tab's id list from the hosting
 * AcceptanceCheckDetailActivity, sets up the first list and its adapter, and then asks the
 * presenter for data with those ids. The answer comes back through getDataSuc, which fills the
 * first list from particularsVo1, builds the second list only when particularsVo2 has rows, shows
 * or hides the title to match, and writes the cost. Tapping a row in either list flips that row's
 * isShow flag and redraws just that row.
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
import com.britelin.jroommanager.interfaces.BackHouseFurnitureView;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;
import com.britelin.jroommanager.presenter.BackHouseFurniturePresenter;
import com.britelin.jroommanager.view.activity.profession.AcceptanceCheckDetailActivity;

import java.util.List;

/**
 * 完工验收明细 - 家具
 */

public class BackHouseFurnitureFragment extends BaseFragment<BackHouseFurnitureView, BackHouseFurniturePresenter> implements BackHouseFurnitureView {

    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.replenish_recycle_view)
    RecyclerView mReplenishRecycleView;
    @Bind(R.id.tv_cost)
    TextView tvCost;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created in init and attached to mRecycleView, so it exists before any data can arrive.
     */
    private BackHouseFurnitureAdapter adapter;//初始
    /**
     * Stays null until getDataSuc receives a non-empty particularsVo2, and is replaced by a new
     * adapter on each such call.
     */
    private BackHouseFurnitureAdapter adapter1;//补充

    /**
     * Both adapters are built with this same type, so the two lists use the same type value.
     */
    private static final int ADAPTER_TYPE = 0;
    private List<String> ids;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backhouse_furniture;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The cast ties this fragment to AcceptanceCheckDetailActivity; under any other host it
        // throws ClassCastException.
        ids = ((AcceptanceCheckDetailActivity) getActivity()).tabsList.get("家具");

        adapter = new BackHouseFurnitureAdapter(ADAPTER_TYPE);
        // The position i indexes the adapter's current data list, so the flag change lands on the
        // bean shown in that row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                DeployBroadbandBean.ParticularsBean item = adapter.getData().get(i);
                item.isShow = !item.isShow;
                adapter.notifyItemChanged(i);

            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off nested scrolling leaves scrolling to whatever contains the list.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(adapter);

        // Sent last, after the adapter is attached, so getDataSuc can fill it.
        presenter.getData(ids);
    }

    @Override
    public void getDataSuc(DeployBroadbandBean data) {

        // With null data or an empty particularsVo1, the first list keeps whatever it showed
        // before.
        if (data != null && data.particularsVo1.size() > 0) {
            adapter.setNewData(data.particularsVo1);
        }

        // The second list and its title appear only when there are extra rows; for example, two
        // rows in particularsVo2 create adapter1, fill it with both and make tvTitle visible.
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
            // Reached for null data or an empty particularsVo2.
            tvTitle.setVisibility(View.GONE);
        }

        if (data != null) {
            // The cost is joined to the ¥ sign by string concatenation, so a cost of 120 shows as
            // ¥120.
            tvCost.setText("¥" + data.cost);
        }
    }

    @Override
    protected BackHouseFurniturePresenter createPresenter() {
        return new BackHouseFurniturePresenter();
    }

}
