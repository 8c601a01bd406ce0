/*
 * Lists the life items of a property handover as the third tab page of
 * CheckPropertyDetailActivity. The "life" argument seeds CheckLifeAdapter. A presenter request,
 * made only when the host has a contract id, returns through getDeliveryLifeInfoSuc to replace the
 * list.
 */
package com.britelin.jroommanager.view.activity.profession;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.CheckLifeAdapter;
import com.britelin.jroommanager.interfaces.CheckLifeDetailView;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;
import com.britelin.jroommanager.presenter.CheckLifeDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class CheckLifeDetailFragment extends BaseFragment<CheckLifeDetailView, CheckLifeDetailPresenter> implements CheckLifeDetailView {
    @Bind(R.id.key_rv)
    RecyclerView keyRv;
    private ArrayList<NewPropertyInfoBean.RentDeliveryLifesBean> rentDeliveryLifes;
    private CheckLifeAdapter checkLifeAdapter;
    private String contractId;
    private int contractType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_life_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The host must be CheckPropertyDetailActivity. Its contractId and contractType fields are
        // set before this fragment's init runs.
        contractId = ((CheckPropertyDetailActivity) getActivity()).contractId;
        contractType = ((CheckPropertyDetailActivity) getActivity()).contractType;
        // The "life" list arrives through the Bundle that the host fills from its intent. It is
        // null if the intent lacked that extra.
        rentDeliveryLifes = getArguments().getParcelableArrayList("life");
        checkLifeAdapter = new CheckLifeAdapter(rentDeliveryLifes, true);
        keyRv.setLayoutManager(new LinearLayoutManager(getViewContext()));
        keyRv.setNestedScrollingEnabled(false);
        keyRv.setAdapter(checkLifeAdapter);
        // A null or empty contract id skips the request, so the list keeps only the argument data.
        if (!TextUtils.isEmpty(contractId)) {
            presenter.getDeliveryLifeInfo(contractId, contractType);
        }
    }

    @Override
    public void getDeliveryLifeInfoSuc(List<NewPropertyInfoBean.RentDeliveryLifesBean> data) {
        checkLifeAdapter.setNewData(data);
    }

    @Override
    protected CheckLifeDetailPresenter createPresenter() {
        return new CheckLifeDetailPresenter();
    }
}
