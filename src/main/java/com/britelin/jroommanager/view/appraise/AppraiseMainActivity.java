/*
 * Activity that shows the activity_manager_appraise layout with an AppraiseMainPresenter attached;
 * its init does no setup, so the screen is just the inflated layout with no data or listeners.
 */
package com.britelin.jroommanager.view.appraise;

import android.os.Bundle;

import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.AppraiseMainView;
import com.britelin.jroommanager.presenter.AppraiseMainPresenter;

public class AppraiseMainActivity extends BaseActivity<AppraiseMainView, AppraiseMainPresenter> implements AppraiseMainView {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_appraise;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected AppraiseMainPresenter createPresenter() {
        return new AppraiseMainPresenter();
    }


}
