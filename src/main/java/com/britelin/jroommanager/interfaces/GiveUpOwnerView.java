/*
 * A single no-argument submitSuc; FinishFollowView declares the same method.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface GiveUpOwnerView extends BaseView{

    void submitSuc();
}
