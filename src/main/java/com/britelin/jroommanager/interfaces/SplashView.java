/*
 * View contract that reports login as either success or failure, with no arguments.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface SplashView extends BaseView{
    void loginSuc();
    void loginFail();
}
