/*
 * Shows the details for the 家居补充 tab of an acceptance check: a main list of particulars, an
 * optional second list with its title, and a total cost. init takes the ids stored under that tab
 * in the host AcceptanceCheckDetailActivity, prepares the main list and asks the presenter for
 * data. getDataSuc then fills the main list, builds the second list only when it has items, and
 * writes the cost.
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
import com.britelin.jroommanager.interfaces.HouseholdSupplementView;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;
import com.britelin.jroommanager.presenter.HouseholdSupplementPresenter;
import com.britelin.jroommanager.view.activity.profession.AcceptanceCheckDetailActivity;

import java.util.List;

/**
 * description：家居补充详情
 */
public class HouseholdSupplementFragment extends BaseFragment<HouseholdSupplementView, HouseholdSupplementPresenter> implements HouseholdSupplementView {
    /**
     * Both lists pass this same value to BackHouseFurnitureAdapter.
     */
    private static final int ADAPTER_TYPE = 6;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.replenish_recycle_view)
    RecyclerView mReplenishRecycleView;
    private List<String> ids;
    private BackHouseFurnitureAdapter adapter;
    private BackHouseFurnitureAdapter adapter1;
    @Bind(R.id.tv_cost)
    TextView tvCost;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_household_supplement;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The host must be an AcceptanceCheckDetailActivity. The ids come from its tabsList entry
        // keyed by the tab title 家居补充, which must match that key exactly.
        ids = ((AcceptanceCheckDetailActivity) getActivity()).tabsList.get("家居补充");
        adapter = new BackHouseFurnitureAdapter(ADAPTER_TYPE);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DeployBroadbandBean.ParticularsBean bean = (DeployBroadbandBean.ParticularsBean) adapter.getData().get(position);
                bean.isShow = !bean.isShow;
                // The parameter named adapter shadows the field, hence the outer-class reference;
                // only the tapped row is redrawn, from its flipped isShow value.
                HouseholdSupplementFragment.this.adapter.notifyItemChanged(position);
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(adapter);
        presenter.getData(ids);

    }

    @Override
    protected HouseholdSupplementPresenter createPresenter() {
        return new HouseholdSupplementPresenter();
    }

    @Override
    public void getDataSuc(DeployBroadbandBean data) {
        // An empty main list leaves the adapter's earlier rows in place instead of clearing them.
        if (data != null && data.particularsVo1.size() > 0) {
            adapter.setNewData(data.particularsVo1);
        }
        // Each reply with a non-empty second list builds a fresh adapter1 and attaches it to that
        // list, replacing any earlier adapter along with its rows.
        if (data != null && data.particularsVo2.size() > 0) {
            adapter1 = new BackHouseFurnitureAdapter(ADAPTER_TYPE);
            adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    DeployBroadbandBean.ParticularsBean bean = (DeployBroadbandBean.ParticularsBean) adapter.getData().get(position);
                    bean.isShow = !bean.isShow;
                    HouseholdSupplementFragment.this.adapter1.notifyItemChanged(position);
                }
            });
            mReplenishRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
            mReplenishRecycleView.setNestedScrollingEnabled(false);
            mReplenishRecycleView.setAdapter(adapter1);
            adapter1.setNewData(data.particularsVo2);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            // Reached for a null reply or an empty second list; the title is hidden, but the
            // second list keeps any adapter set by an earlier reply.
            tvTitle.setVisibility(View.GONE);
        }
        if (data != null) {
            // The cost is prefixed with the ¥ sign, so a cost of 120 shows ¥120.
            tvCost.setText("\u00a5" + data.cost);
        }
    }
}
