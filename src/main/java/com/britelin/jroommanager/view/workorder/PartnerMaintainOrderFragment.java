/*
 * Fragment that pairs PartnerMaintainOrderView with a new PartnerMaintainOrderPresenter through
 * BaseFragment. It returns layout id 0 and its init does nothing, so it sets up no views of its
 * own.
 */
package com.britelin.jroommanager.view.workorder;

import android.os.Bundle;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.interfaces.PartnerMaintainOrderView;
import com.britelin.jroommanager.presenter.PartnerMaintainOrderPresenter;

public class PartnerMaintainOrderFragment extends BaseFragment<PartnerMaintainOrderView,PartnerMaintainOrderPresenter> implements PartnerMaintainOrderView {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected PartnerMaintainOrderPresenter createPresenter() {
        return new PartnerMaintainOrderPresenter();
    }
}
