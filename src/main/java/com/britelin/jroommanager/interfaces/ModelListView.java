/*
 * Paginated list contract extending BasePaginationView. getData and getMoreData each deliver
 * ModelHousesResponseParam items. The two remaining callbacks report actions by the item's int
 * position in the list.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;
import com.britelin.jroommanager.moudle.bean.ModelHousesResponseParam;

import java.util.List;

public interface ModelListView extends BasePaginationView {

    public void getData(List<ModelHousesResponseParam> data);

    public void getMoreData(List<ModelHousesResponseParam> data);

    /**
     * 公开样板房接口
     * @param position
     */
    public void cancelModelHouse(int position);
    /**
     * 失效样板房
     */
    public void invalidModelHouse(int position);
}
