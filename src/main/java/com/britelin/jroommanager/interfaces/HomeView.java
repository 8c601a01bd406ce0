/*
 * Receives a WorkData through its only method, getWorkDataSuc.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.WorkData;

public interface HomeView extends BaseView{

    void getWorkDataSuc(WorkData data);
}
