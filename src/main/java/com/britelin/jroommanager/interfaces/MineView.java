/*
 * Single callback, uploadPicSuc, passing a PicUrlBean to the implementing view.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;

public interface MineView extends BaseView {
    void uploadPicSuc(PicUrlBean picUrl);
}
