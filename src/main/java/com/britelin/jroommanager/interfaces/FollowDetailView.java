/*
 * Receives FollowDetailData and a WebBean, and has two no-argument methods, callSuc and
 * getTokenSuc.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.FollowDetailData;
import com.britelin.jroommanager.moudle.bean.WebBean;

public interface FollowDetailView extends BaseView{

    void getFollowDetailSuc(FollowDetailData data);
    //回访
    void callSuc();

    void getTokenSuc();

    /**
     * Takes a WebBean, unlike callSuc, which carries no data.
     */
    void callUDSuc(WebBean bData);
}
