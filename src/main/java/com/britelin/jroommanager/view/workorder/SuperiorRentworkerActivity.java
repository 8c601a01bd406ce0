/*
 * Activity with no screen content of its own: getLayoutId returns 0, init does nothing, and
 * createPresenter supplies a new SuperiorRentworkerPresenter.
 */
package com.britelin.jroommanager.view.workorder;

import android.os.Bundle;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.interfaces.SuperiorRentworkerView;
import com.britelin.jroommanager.presenter.SuperiorRentworkerPresenter;

public class SuperiorRentworkerActivity extends BaseActivity<SuperiorRentworkerView,SuperiorRentworkerPresenter> implements SuperiorRentworkerView {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected SuperiorRentworkerPresenter createPresenter() {
        return new SuperiorRentworkerPresenter();
    }
}
