/*
 * Shows the basic information of one house approval in read-only form: text fields for the
 * property, and four lists for rooms, providers and two sets of particulars. init takes the
 * approval id from the hosting HouseApprovalDetailActivity, sets up every RecyclerView with its
 * adapter and asks the presenter for the data. The presenter answers through getDataSuc, which
 * writes the text views and hands each list to its adapter. Tapping a row in the room, deploy or
 * parts list flips that item's isShow flag and redraws just that row.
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
import com.britelin.jroommanager.adapter.HouseBaseInfoAdapter;
import com.britelin.jroommanager.adapter.ProviderAdapter;
import com.britelin.jroommanager.interfaces.HouseApprovalBaseInfoView;
import com.britelin.jroommanager.moudle.bean.ApprovalBasicInfoData;
import com.britelin.jroommanager.moudle.bean.DeployBroadbandBean;
import com.britelin.jroommanager.moudle.bean.RoomBean;
import com.britelin.jroommanager.presenter.HouseApprovalBaseInfoPresenter;
import com.britelin.jroommanager.view.activity.gethouse.HouseApprovalDetailActivity;

public class HouseApprovalBaseInfoFragment extends BaseFragment<HouseApprovalBaseInfoView, HouseApprovalBaseInfoPresenter> implements HouseApprovalBaseInfoView {
    @Bind(R.id.tv_house_number)
    TextView tvHouseNumber;
    @Bind(R.id.tv_houseTypeName)
    TextView tvHouseTypeName;
    @Bind(R.id.tv_productRelease)
    TextView tvProductRelease;
    @Bind(R.id.tv_propertyAddress)
    TextView tvPropertyAddress;
    @Bind(R.id.tv_deployTypeName)
    TextView tvDeployTypeName;
    @Bind(R.id.tv_isInstall)
    TextView tvIsInstall;
    @Bind(R.id.tv_isUse)
    TextView tvIsUse;
    @Bind(R.id.tv_isGas)
    TextView tvIsGas;
    @Bind(R.id.tv_predictPeriod)
    TextView tvPredictPeriod;
    @Bind(R.id.tv_standardPeriod)
    TextView tvStandardPeriod;
    @Bind(R.id.provider_recycle_view)
    RecyclerView mProviderRecycleView;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    private HouseBaseInfoAdapter adapter;
    private ProviderAdapter providerAdapter;
    @Bind(R.id.deploy_recycleView)
    RecyclerView mDeployRecycleView;
    @Bind(R.id.parts_recycleView)
    RecyclerView mPartsRecycleView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private BackHouseFurnitureAdapter adapter1;
    private BackHouseFurnitureAdapter adapter2;
    /**
     * Passed to presenter.getData alongside the approval id; init is its only use.
     */
    private static final int BASE_INFO_TYPE = 2;
    private String id;
    @Bind(R.id.tv_exceedRemark)
    TextView tvExceedRemark;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house_approval_base_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The host must be a HouseApprovalDetailActivity, otherwise this cast throws; its id is
        // copied once here and is not read again later.
        id = ((HouseApprovalDetailActivity) getActivity()).id;
        adapter = new HouseBaseInfoAdapter();
        // The listener's own adapter parameter shadows the field, so the field is reached through
        // the outer-class reference. notifyItemChanged rebinds only the tapped row, letting the
        // adapter redraw it from the flipped isShow value.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RoomBean bean = (RoomBean) adapter.getData().get(position);
                bean.isShow = !bean.isShow;
                HouseApprovalBaseInfoFragment.this.adapter.notifyItemChanged(position);
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(adapter);
        // getDataSuc also fills providerAdapter, adapter1 and adapter2, which are created below,
        // so the reply must arrive after init returns.
        presenter.getData(id, BASE_INFO_TYPE);
        providerAdapter = new ProviderAdapter();
        mProviderRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProviderRecycleView.setNestedScrollingEnabled(false);
        mProviderRecycleView.setAdapter(providerAdapter);
        // Both particulars lists use BackHouseFurnitureAdapter and differ only in the constructor
        // argument: 4 here for the deploy list, 0 below for the parts list.
        adapter1 = new BackHouseFurnitureAdapter(4);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DeployBroadbandBean.ParticularsBean bean = (DeployBroadbandBean.ParticularsBean) adapter.getData().get(position);
                bean.isShow = !bean.isShow;
                adapter1.notifyItemChanged(position);
            }
        });
        mDeployRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDeployRecycleView.setNestedScrollingEnabled(false);
        mDeployRecycleView.setAdapter(adapter1);
        adapter2 = new BackHouseFurnitureAdapter(0);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DeployBroadbandBean.ParticularsBean bean = (DeployBroadbandBean.ParticularsBean) adapter.getData().get(position);
                bean.isShow = !bean.isShow;
                adapter2.notifyItemChanged(position);
            }
        });
        mPartsRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mPartsRecycleView.setNestedScrollingEnabled(false);
        mPartsRecycleView.setAdapter(adapter2);

    }

    @Override
    protected HouseApprovalBaseInfoPresenter createPresenter() {
        return new HouseApprovalBaseInfoPresenter();
    }

    /**
     * Nothing is touched when data is null; otherwise propertyVo and particularsVo are read
     * directly, so both must be present in a non-null reply.
     */
    @Override
    public void getDataSuc(ApprovalBasicInfoData data) {
        if (data != null) {
            tvHouseNumber.setText(data.propertyVo.propertyNumber);
            tvProductRelease.setText(data.propertyVo.productRelease);
            tvPropertyAddress.setText(data.propertyVo.propertyAddress);
            tvHouseTypeName.setText(data.houseTypeName);
            tvDeployTypeName.setText(data.deployTypeName);
            // Each flag shows 否 when it is 0 and 是 for any other value, so an isGas of 2 still
            // shows 是.
            tvIsInstall.setText(data.propertyVo.isInstall == 0 ? "否" : "是");
            tvIsUse.setText(data.propertyVo.isUse == 0 ? "否" : "是");
            tvIsGas.setText(data.propertyVo.isGas == 0 ? "否" : "是");
            // Periods are shown with the 天 suffix, so a predictPeriod of 15 shows 15天; a null
            // standardPeriod shows --天 instead.
            tvPredictPeriod.setText(data.predictPeriod + "天");
            tvStandardPeriod.setText((data.standardPeriod == null ? "--" : data.standardPeriod) + "天");
            adapter.setNewData(data.propertyVo.roomVos);
            providerAdapter.setNewData(data.propertyVo.providerVos);
            tvExceedRemark.setText(data.exceedRemark);
            if (data != null) {
                // An empty deploy list leaves adapter1 with whatever it held before, rather than
                // clearing it.
                if (data.particularsVo.particularsVo1.size() > 0) {
                    adapter1.setNewData(data.particularsVo.particularsVo1);
                }
                // The parts title is visible only when the parts list has items; an empty list
                // hides the title but leaves adapter2's earlier rows in place.
                if (data.particularsVo.particularsVo2.size() > 0) {
                    adapter2.setNewData(data.particularsVo.particularsVo2);
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
            }


        }


    }
}
