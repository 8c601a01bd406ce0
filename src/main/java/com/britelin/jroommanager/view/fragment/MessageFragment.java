/*
 * Hosts the message screen, which only inflates its layout and builds a MessagePresenter; no views
 * are bound and nothing is loaded in init.
 */
package com.britelin.jroommanager.view.fragment;

import android.os.Bundle;

import com.corelibs.base.BaseFragment;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.interfaces.MessageView;
import com.britelin.jroommanager.presenter.MessagePresenter;

public class MessageFragment extends BaseFragment<MessageView, MessagePresenter> implements MessageView {


    @Override
    protected int getLayoutId() {

        return R.layout.fragment_message;
    }

    /**
     * Nothing is set up here, so the screen shows only its static layout.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }


}
