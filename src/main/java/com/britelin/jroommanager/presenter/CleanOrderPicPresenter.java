/*
 * Presenter for CleanOrderPicView with an empty onStart; it holds no state and sends no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.CleanOrderPicView;

public class CleanOrderPicPresenter extends BasePresenter<CleanOrderPicView> {
    @Override
    public void onStart() {

    }
}
