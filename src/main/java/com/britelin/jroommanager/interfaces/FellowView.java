/*
 * Delivers WorkerData; MineGroupView declares the identical method.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.WorkerData;

public interface FellowView extends BaseView{

    void getDataSuc(WorkerData data);
}
