/*
 * Fragment that pairs PartnerCompainWorkerorderView with a new PartnerCompainWorkerorderPresenter
 * through BaseFragment. It returns layout id 0 and its init does nothing, so it sets up no views
 * of its own.
 */
package com.britelin.jroommanager.view.workorder;

import android.os.Bundle;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.interfaces.PartnerCompainWorkerorderView;
import com.britelin.jroommanager.presenter.PartnerCompainWorkerorderPresenter;

public class PartnerCompainWorkerorderFragment extends BaseFragment<PartnerCompainWorkerorderView, PartnerCompainWorkerorderPresenter> implements PartnerCompainWorkerorderView {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected PartnerCompainWorkerorderPresenter createPresenter() {
        return new PartnerCompainWorkerorderPresenter();
    }
}
