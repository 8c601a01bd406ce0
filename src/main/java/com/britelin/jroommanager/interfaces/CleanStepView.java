/*
 * Its single method delivers a CleanStepBean to whatever implements this BaseView extension.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.CleanStepBean;

public interface CleanStepView extends BaseView{

    void getData(CleanStepBean data);
}
