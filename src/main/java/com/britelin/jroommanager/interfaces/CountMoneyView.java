/*
 * Has separate success methods for adding and updating a property delivery, each taking raw
 * BaseData.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BaseData;

public interface CountMoneyView extends BaseView{

    void addPropertyDeliverySuc(BaseData data);
    void updatePropertyDeliverySuc(BaseData data);

}
