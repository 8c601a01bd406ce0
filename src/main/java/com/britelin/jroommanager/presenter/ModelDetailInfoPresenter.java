/*
 * Presenter for the model detail info view; onStart does nothing and no requests are made.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.ModelDetailInfoView;

public class ModelDetailInfoPresenter extends BasePresenter<ModelDetailInfoView> {
    @Override
    public void onStart() {

    }
}
