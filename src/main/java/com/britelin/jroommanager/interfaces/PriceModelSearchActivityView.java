/*
 * Single callback that delivers a list of PremisesLikeNameResponseParam items to the implementer.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.PremisesLikeNameResponseParam;

import java.util.List;

public interface PriceModelSearchActivityView extends BaseView {

    public void getData(List<PremisesLikeNameResponseParam> data);
}
