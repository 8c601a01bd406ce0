/*
 * getDisorderInfoSuc hands over a HousekeeperDisorderBean, while submitSuc takes a BaseData even
 * though its parameter is named housekeeperDisorderBean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.HousekeeperDisorderBean;

public interface AskDisorderApplyView extends BaseView {
    void getDisorderInfoSuc(HousekeeperDisorderBean data);
    void submitSuc(BaseData housekeeperDisorderBean);
}
