/*
 * getConfigEvaluateSuc receives a WebBean, the type EnterApi.getConfigEvaluate returns, and
 * callSuc takes no arguments.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.WebBean;

public interface WebViewView extends BaseView{


    void callSuc();

    void getConfigEvaluateSuc(WebBean webBean);
}
