/*
 * View contract whose single method receives a list of PremiseInfo results.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.PremiseInfo;

import java.util.List;

public interface SearchBuildingActivityView extends BaseView {
    void getData(List<PremiseInfo> data);
}
