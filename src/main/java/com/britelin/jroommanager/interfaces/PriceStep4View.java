/*
 * Two callbacks: one delivers an AntipatePremiunRateResponseParam, and applyModelInfo is a signal
 * with no payload.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.AntipatePremiunRateResponseParam;

public interface PriceStep4View extends BaseView {


    void getAntipatePremiunRateResponseParam(AntipatePremiunRateResponseParam data);
    void applyModelInfo();
}
