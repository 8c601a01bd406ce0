/*
 * Delivers WorkerData through getDataSuc, the same method that FellowView declares.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.WorkerData;

public interface MineGroupView extends BaseView{

    void getDataSuc(WorkerData data);
}
