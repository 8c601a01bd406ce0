/*
 * Receives a DisorderDetailBean and three BaseData results: confirmSuc and applyResult take it
 * untyped, while checkResult takes it typed with CheckBean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.CheckBean;
import com.britelin.jroommanager.moudle.bean.DisorderDetailBean;

public interface DisorderApplyDetailView extends BaseView {

    void getDisorderInfoSuc(DisorderDetailBean data);
    void confirmSuc(BaseData data);
    void applyResult(BaseData data);
    void checkResult(BaseData<CheckBean> data);

}
