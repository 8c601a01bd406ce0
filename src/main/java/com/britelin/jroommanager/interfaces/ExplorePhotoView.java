/*
 * Reports a deletion by its group and child position, and takes upload results as
 * BaseData<PicUrlBean>.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;

public interface ExplorePhotoView extends BaseView{

    /**
     * The group position comes first and the child position second.
     */
    void deleteSuc(int groupPosition,int childPosition);

    void onUploadNext(BaseData<PicUrlBean> data);

}
