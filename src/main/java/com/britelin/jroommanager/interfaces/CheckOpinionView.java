/*
 * A view contract with a single callback, operateOrderSuc, that takes no arguments.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface CheckOpinionView extends BaseView {
    void operateOrderSuc();
}
