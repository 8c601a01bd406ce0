/*
 * Presenter bound to RenewNewSignView with an empty onStart; it holds no state and makes no
 * requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.RenewNewSignView;

/**
 * 续签签约中
 */
public class RenewNewSignPresenter extends BasePresenter<RenewNewSignView> {

    @Override
    public void onStart() {

    }

}
