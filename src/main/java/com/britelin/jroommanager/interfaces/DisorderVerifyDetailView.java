/*
 * Receives the DoDisorderPropertyBean detail and a raw BaseData through changeToLeaseSuc;
 * DoDisorderView declares the same detail method.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.DoDisorderPropertyBean;

public interface DisorderVerifyDetailView extends BaseView{

    void getDisorderInfoSuc(DoDisorderPropertyBean data);
    void changeToLeaseSuc(BaseData data);
}
