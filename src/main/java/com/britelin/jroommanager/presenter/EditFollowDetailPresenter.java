/*
 * Presenter for the follow-up edit screen; it holds no API and its onStart does no setup.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.EditFollowDetailView;

public class EditFollowDetailPresenter extends BasePresenter<EditFollowDetailView> {
    @Override
    public void onStart() {

    }
}
