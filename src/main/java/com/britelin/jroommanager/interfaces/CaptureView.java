/*
 * A view contract with one callback passing a single boolean, deliveryFlag.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface CaptureView extends BaseView {
    void getWuyeSuc(boolean deliveryFlag);
}
