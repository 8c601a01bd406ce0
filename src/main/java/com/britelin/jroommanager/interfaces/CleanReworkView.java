/*
 * An implementer receives three results: a BaseData from adding a rework, a BaseData<PicUrlBean>
 * through onUploadNext, and a ReasonListBean list.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;
import com.britelin.jroommanager.moudle.bean.ReasonListBean;

import java.util.List;

public interface CleanReworkView extends BaseView {


    /**
     * Takes a raw BaseData, so no payload type is fixed for this result.
     */
    void addReworkSuc(BaseData data);

    void onUploadNext(BaseData<PicUrlBean> data);

    void getReasonListSuc(List<ReasonListBean> data);
}
