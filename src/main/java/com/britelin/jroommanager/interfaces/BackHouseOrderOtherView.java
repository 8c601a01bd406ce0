/*
 * A view contract whose only callback, ortherInfo, receives one BackHouseOrtherInfo.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.BackHouseOrtherInfo;

public interface BackHouseOrderOtherView extends BaseView {
    void ortherInfo(BackHouseOrtherInfo ortherInfo);
}
