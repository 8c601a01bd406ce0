/*
 * Shows the configuration items of a property handover in a list, as one tab page of
 * CheckPropertyDetailActivity. init first fills the adapter with the list passed in the "config"
 * argument. It then asks the presenter for fresh data when the host activity carries a contract
 * id. The presenter answers through getConfigInfoSuc, which replaces the list contents.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.CheckConfigAdapter;
import com.britelin.jroommanager.interfaces.CheckConfigDetailView;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.presenter.CheckConfigDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class CheckConfigDetailFragment extends BaseFragment<CheckConfigDetailView, CheckConfigDetailPresenter> implements CheckConfigDetailView {
    @Bind(R.id.config_rv)
    RecyclerView configRv;
    private ArrayList<DoDisorderPropertyBean.RentDeliveryConfigsBean> rentDeliveryConfigs;
    private CheckConfigAdapter checkConfigAdapter;
    private String contractId;
    private int contractType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_config_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The cast means this fragment only works inside CheckPropertyDetailActivity. It reads the
        // public fields that the activity sets at the start of its own init.
        contractId = ((CheckPropertyDetailActivity) getActivity()).contractId;
        contractType = ((CheckPropertyDetailActivity) getActivity()).contractType;
        // The list comes from the Bundle built by CheckPropertyDetailActivity under the same
        // "config" key. It is null when the launching intent carried no such extra.
        rentDeliveryConfigs = getArguments().getParcelableArrayList("config");
        checkConfigAdapter = new CheckConfigAdapter(rentDeliveryConfigs);
        configRv.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // Nested scrolling is turned off so the list scrolls along with its parent rather than on
        // its own.
        configRv.setNestedScrollingEnabled(false);
        configRv.setAdapter(checkConfigAdapter);
        // With a null or empty contract id no request is made, and the list keeps only the items
        // passed in the arguments.
        if (!TextUtils.isEmpty(contractId)) {
            presenter.getConfigInfo(contractId,contractType);
        }
    }

    @Override
    public void getConfigInfoSuc(List<DoDisorderPropertyBean.RentDeliveryConfigsBean> data) {
        checkConfigAdapter.setNewData(data);
    }

    @Override
    protected CheckConfigDetailPresenter createPresenter() {
        return new CheckConfigDetailPresenter();
    }
}
