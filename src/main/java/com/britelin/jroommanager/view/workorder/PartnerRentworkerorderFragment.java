/*
 * Fragment that pairs PartnerRentworkerorderView with a new PartnerRentworkerorderPresenter
 * through BaseFragment. It returns layout id 0 and its init does nothing, so it sets up no views
 * of its own.
 */
package com.britelin.jroommanager.view.workorder;

import android.os.Bundle;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.interfaces.PartnerRentworkerorderView;
import com.britelin.jroommanager.presenter.PartnerRentworkerorderPresenter;

public class PartnerRentworkerorderFragment extends BaseFragment<PartnerRentworkerorderView,PartnerRentworkerorderPresenter> implements PartnerRentworkerorderView{

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected PartnerRentworkerorderPresenter createPresenter() {
        return new PartnerRentworkerorderPresenter();
    }
}
