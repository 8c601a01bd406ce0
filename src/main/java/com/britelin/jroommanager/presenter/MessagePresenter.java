/*
 * Presenter for MessageView with an empty onStart and no requests of its own.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.MessageView;

public class MessagePresenter extends BasePresenter<MessageView> {
    @Override
    public void onStart() {


    }
}
