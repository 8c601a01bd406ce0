/*
 * Receives the NewPropertyInfoBean result still wrapped in BaseData, so unwrapping is left to the
 * implementer.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.NewPropertyInfoBean;

public interface ConfigurationView extends BaseView{

    void getPropertySuc(BaseData<NewPropertyInfoBean> data);
}
