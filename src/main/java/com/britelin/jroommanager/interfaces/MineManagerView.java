/*
 * Interface whose single callback hands a WorkerData object to the implementing view.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.WorkerData;

public interface MineManagerView extends BaseView {
    void getDataSuc(WorkerData data);
}
