/*
 * View contract whose one method receives the signer's details as UserBean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.corelibs.base.UserBean;

public interface SignerInfoView extends BaseView {

    void getSignerInfoSuc(UserBean data);
}
