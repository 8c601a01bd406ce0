/*
 * A paginated view contract adding two callbacks, getData and getMoreData, each taking a list of
 * BackHouseCalculate items.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.BackHouseCalculate;

import java.util.List;

public interface BackHouseManagerView extends BasePaginationView {
    void getData(List<BackHouseCalculate> data);
    void getMoreData(List<BackHouseCalculate> data);
}
