/*
 * Mirrors HouseDetialView: a BedroomDetial comes through getData and a boolean through getRoomPsw.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BedroomDetial;

public interface HouseResouceDetialView extends BaseView{
    void getData(BedroomDetial data);
    void getRoomPsw(boolean bData);
}
