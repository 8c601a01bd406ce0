/*
 * Presenter bound to TakeLookFeedbackView whose onStart is empty, so it sends no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.TakeLookFeedbackView;

public class TakeLookFeedbackPresenter extends BasePresenter<TakeLookFeedbackView> {

    @Override
    public void onStart() {

    }
}
