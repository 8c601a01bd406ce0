/*
 * Receives BaseData<PicUrlBean> upload results, and has no-argument methods for committing the
 * property and for deletion.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;

public interface LivingCostView extends BaseView {

    void onUploadNext(BaseData<PicUrlBean>datas);

    void commitPropertySuc();

    void deleteSuc();
}
