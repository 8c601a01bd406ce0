/*
 * Receives a PicUrlBean directly, unlike the views that take it wrapped in BaseData.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;

public interface ExplorePhotosView extends BaseView{

    void uploadSuc(PicUrlBean picUrl);
}
