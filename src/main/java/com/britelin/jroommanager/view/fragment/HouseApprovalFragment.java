/*
 * createPresenter supplies a new HouseApprovalPresenter each time it is called, typed to the
 * HouseApprovalView that this fragment implements.
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.interfaces.HouseApprovalView;
import com.britelin.jroommanager.presenter.HouseApprovalPresenter;

public class HouseApprovalFragment extends BaseFragment<HouseApprovalView, HouseApprovalPresenter> implements HouseApprovalView {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected HouseApprovalPresenter createPresenter() {
        return new HouseApprovalPresenter();
    }
}
