/*
 * Shows the customer appointment detail layout with its presenter attached. init sets nothing up,
 * so only the layout's own content appears.
 */
package com.britelin.jroommanager.view.appointment;

import android.os.Bundle;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.NewRenterAppointmentDetialView;
import com.britelin.jroommanager.presenter.NewRenterAppointmentDetialPresenter;

/**
 * 客户预约详情
 */
public class NewRenterAppointmentDetialActivity extends BaseActivity<NewRenterAppointmentDetialView, NewRenterAppointmentDetialPresenter> implements NewRenterAppointmentDetialView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_renterappointment_detial;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    /**
     * The presenter is created here, but this activity makes no calls to it.
     */
    @Override
    protected NewRenterAppointmentDetialPresenter createPresenter() {
        return new NewRenterAppointmentDetialPresenter();
    }
}
