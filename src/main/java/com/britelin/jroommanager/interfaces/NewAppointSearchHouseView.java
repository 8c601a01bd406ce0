/*
 * Single callback, subsidiaryHouse, that delivers a list of RenterHouseSearch results.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.RenterHouseSearch;

import java.util.List;

public interface NewAppointSearchHouseView extends BaseView {


    void subsidiaryHouse(List<RenterHouseSearch> sucess);
}
