/*
 * Callback contract for a detail screen. getData delivers a ModelHouseResponseParams object. Three
 * further callbacks each report the outcome of a separate action as a boolean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.ModelHouseResponseParams;

public interface ModelDetailView extends BaseView {

    public void getData(ModelHouseResponseParams data);

    /**
     * 发布样板房
     *
     * @param flag
     */
    public void cancelModelHouse(boolean flag);

    /**
     * 失效样板房
     *
     * @param flag
     */
    public void invalidModelHouse(boolean flag);

    /**
     * 删除样板房
     *
     * @param flag
     */
    public void delModelHouseInfo(boolean flag);
}
