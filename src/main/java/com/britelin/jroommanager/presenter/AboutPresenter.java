/*
 * Presenter for AboutView; its onStart is empty and it sends no requests.
 */
package com.britelin.jroommanager.presenter;

import com.corelibs.base.BasePresenter;
import com.britelin.jroommanager.interfaces.AboutView;

public class AboutPresenter extends BasePresenter<AboutView>{
    @Override
    public void onStart() {

    }
}
