/*
 * Connects a SaleRoomFormsPresenter to a screen whose layout id is 0 and whose init does nothing,
 * so this activity builds no view content of its own.
 */
package com.britelin.jroommanager.view.forms;

import android.os.Bundle;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.interfaces.SaleRoomFormsView;
import com.britelin.jroommanager.presenter.SaleRoomFormsPresenter;

public class SaleRoomFormsActivity extends BaseActivity<SaleRoomFormsView,SaleRoomFormsPresenter> implements SaleRoomFormsView {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected SaleRoomFormsPresenter createPresenter() {
        return new SaleRoomFormsPresenter();
    }
}
