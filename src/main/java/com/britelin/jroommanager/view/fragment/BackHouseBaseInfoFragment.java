/*
 * Shows the basic information of one order inside AcceptanceCheckDetailActivity. init takes the
 * order id from that activity, builds two vertical lists (rooms and providers), and asks the
 * presenter for data. The presenter answers through getBasicInfoSuc, which fills ten text fields
 * and replaces the data of both lists. getBasicInfoSuc uses both adapters, so it must not run
 * before init has created them.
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
import com.britelin.jroommanager.adapter.HouseBaseInfoAdapter;
import com.britelin.jroommanager.adapter.ProviderAdapter;
import com.britelin.jroommanager.interfaces.BackHouseBaseInfoView;
import com.britelin.jroommanager.moudle.bean.ApprovalBasicInfoData;
import com.britelin.jroommanager.moudle.bean.RoomBean;
import com.britelin.jroommanager.presenter.BackHouseBaseInfoPresenter;
import com.britelin.jroommanager.view.activity.profession.AcceptanceCheckDetailActivity;

/**
 * The fragment acts as the presenter's view interface, so the presenter delivers its result by
 * calling getBasicInfoSuc on this object.
 */
public class BackHouseBaseInfoFragment extends BaseFragment<BackHouseBaseInfoView, BackHouseBaseInfoPresenter>
        implements BackHouseBaseInfoView {

    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;

    @Bind(R.id.provider_recycle_view)
    RecyclerView mProviderRecycleView;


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

    /**
     * Created in init. The click listener reads its rows, and getBasicInfoSuc replaces them.
     */
    private HouseBaseInfoAdapter adapter;

    private ProviderAdapter providerAdapter;

    /**
     * Copied once from the host activity in init and passed to every data request.
     */
    private String orderId;

    /**
     * Passed unchanged as the second argument of presenter.getData together with orderId.
     */
    private static final int BASE_INFO_TYPE = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backhouse_baseinfo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The host must be an AcceptanceCheckDetailActivity or this cast throws. Its id is read
        // once here, so a later change in the activity does not reach this fragment.
        orderId = ((AcceptanceCheckDetailActivity)getActivity()).id;

        adapter = new HouseBaseInfoAdapter();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // The position i indexes the adapter's current data, so it points at the RoomBean
                // shown in the tapped row.
                RoomBean roomBean = adapter.getData().get(i);

                // Flips the flag on the bean itself, and notifyItemChanged redraws only row i.
                // Tapping the same row twice brings it back to its first state.
                roomBean.isShow = !roomBean.isShow;
                adapter.notifyItemChanged(i);

            }
        });

        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Disabling nested scrolling makes the list scroll with its parent rather than on its own,
        // which matters because two lists share this screen.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(adapter);

        // The request goes out before providerAdapter exists, so the result has to arrive after
        // init returns for getBasicInfoSuc to find it set.
        presenter.getData(orderId, BASE_INFO_TYPE);


        //供应商
        providerAdapter = new ProviderAdapter();
        mProviderRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProviderRecycleView.setNestedScrollingEnabled(false);
        mProviderRecycleView.setAdapter(providerAdapter);

    }


    @Override
    protected BackHouseBaseInfoPresenter createPresenter() {
        return new BackHouseBaseInfoPresenter();
    }

    /**
     * basicData and basicData.propertyVo must be non-null, because every line dereferences them.
     * Each flag shows "否" (no) only when it equals 0, and any other value shows "是" (yes), so
     * isGas 2 displays "是".
     */
    @Override
    public void getBasicInfoSuc(ApprovalBasicInfoData basicData) {

        tvHouseNumber.setText(basicData.propertyVo.propertyNumber);
        tvProductRelease.setText(basicData.propertyVo.productRelease);
        tvPropertyAddress.setText(basicData.propertyVo.propertyAddress);
        tvHouseTypeName.setText(basicData.houseTypeName);
        tvDeployTypeName.setText(basicData.deployTypeName);
        tvIsInstall.setText(basicData.propertyVo.isInstall==0?"否":"是");
        tvIsUse.setText(basicData.propertyVo.isUse==0?"否":"是");
        tvIsGas.setText(basicData.propertyVo.isGas==0?"否":"是");
        // The number is concatenated with the days suffix, for example predictPeriod 30 becomes
        // "30天".
        tvPredictPeriod.setText(basicData.predictPeriod+"天");
        tvStandardPeriod.setText(basicData.standardPeriod+"天");

        // setNewData swaps in the whole list instead of appending, so a second callback replaces
        // the rows of the first.
        adapter.setNewData(basicData.propertyVo.roomVos);
        providerAdapter.setNewData(basicData.propertyVo.providerVos);
    }
}
