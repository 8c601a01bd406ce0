/*
 * Shows the keys handed over with a property as one tab page of CheckPropertyDetailActivity. init
 * seeds CheckKeyAdapter with the list from the "key" argument. When the host has a contract id, it
 * asks the presenter for the key records. getDeliveryKeysInfoSuc then swaps the adapter data for
 * the presenter's result.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.CheckKeyAdapter;
import com.britelin.jroommanager.interfaces.CheckKeyDetailView;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;
import com.britelin.jroommanager.presenter.CheckKeyDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class CheckKeyDetailFragment extends BaseFragment<CheckKeyDetailView, CheckKeyDetailPresenter> implements CheckKeyDetailView {
    @Bind(R.id.key_rv)
    RecyclerView keyRv;
    private ArrayList<DoDisorderPropertyBean.RentDeliveryKeysBean> rentDeliveryKeys;
    private CheckKeyAdapter checkKeyAdapter;
    private String contractId;
    private int contractType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_key_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both values are public fields of the host, set at the start of its init, so the host
        // must be CheckPropertyDetailActivity or the cast fails.
        contractId = ((CheckPropertyDetailActivity) getActivity()).contractId;
        contractType = ((CheckPropertyDetailActivity) getActivity()).contractType;
        // Read under the "key" name that CheckPropertyDetailActivity puts into this fragment's
        // Bundle. It is null if the intent had no such extra.
        rentDeliveryKeys = getArguments().getParcelableArrayList("key");
        checkKeyAdapter = new CheckKeyAdapter(rentDeliveryKeys);
        keyRv.setLayoutManager(new LinearLayoutManager(getViewContext()));
        keyRv.setNestedScrollingEnabled(false);
        keyRv.setNestedScrollingEnabled(false);
        keyRv.setAdapter(checkKeyAdapter);
        // The request needs a contract id. Without one, only the argument list is shown.
        if (!TextUtils.isEmpty(contractId)) {
            presenter.getDeliveryKeysInfo(contractId, contractType);
        }
    }

    @Override
    public void getDeliveryKeysInfoSuc(List<DoDisorderPropertyBean.RentDeliveryKeysBean> data) {
        checkKeyAdapter.setNewData(data);
    }

    @Override
    protected CheckKeyDetailPresenter createPresenter() {
        return new CheckKeyDetailPresenter();
    }
}
