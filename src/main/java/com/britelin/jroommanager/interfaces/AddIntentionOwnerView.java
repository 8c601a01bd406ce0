/*
 * BaseView plus two callbacks: submitInfoSuc without data, and getCommissionedBuildingSuc with a
 * TradingArea list.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.TradingArea;

import java.util.List;

public interface AddIntentionOwnerView extends BaseView {
    void submitInfoSuc();
    void getCommissionedBuildingSuc(List<TradingArea> premisesInfoVOs);
}
