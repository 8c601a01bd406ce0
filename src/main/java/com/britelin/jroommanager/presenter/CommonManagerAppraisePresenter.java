/*
 * Presenter for CommonManagerAppraiseView whose onStart is empty; it keeps no state and sends no
 * requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.CommonManagerAppraiseView;

public class CommonManagerAppraisePresenter extends BasePresenter<CommonManagerAppraiseView> {
    @Override
    public void onStart() {

    }
}
