/*
 * View contract whose accept method receives one boolean flag, isPostTakeSuc.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

/**
 * 租房+ -> 租房工单+ interface
 */
public interface WorkerorderDetialView extends BaseView {
    void accept(boolean isPostTakeSuc);

}
