/*
 * Receives a BedroomDetial and a boolean from getRoomPsw; HouseResouceDetialView declares the same
 * two methods.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BedroomDetial;

public interface HouseDetialView extends BaseView {
    void getData(BedroomDetial data);
    void getRoomPsw(boolean bData);
}
