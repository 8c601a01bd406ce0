/*
 * Has three no-argument outcomes, loginSuc, loginPswSuc and loginFail, none of which carries data.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface LoginActivityView extends BaseView {
    void loginSuc();


    void loginPswSuc();

    void loginFail();
}
