/*
 * Its one no-argument method carries no data to the implementer.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface FirstFollowView extends BaseView{

    //首次跟进
    void submitInfoSuc();

}
