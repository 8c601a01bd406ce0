/*
 * Two callbacks: onUploadNext receives a PicUrlBean wrapped in BaseData, and deleteSuc carries no
 * payload.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;

public interface PropertyDeliveryView extends BaseView {

    void onUploadNext(BaseData<PicUrlBean> data);

    void deleteSuc();

}
