/*
 * Presenter typed to AppraiseMainView; its onStart is empty, so it sets up nothing and sends no
 * requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.AppraiseMainView;

/**
 * describe 考核管理
 */
public class AppraiseMainPresenter extends BasePresenter<AppraiseMainView>{
    @Override
    public void onStart() {

    }
}
