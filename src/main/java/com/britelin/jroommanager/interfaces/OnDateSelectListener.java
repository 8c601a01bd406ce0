/*
 * Listener with one method, which receives a DateScrollerData object.
 */
package com.britelin.jroommanager.interfaces;

import com.britelin.jroommanager.bean.DateScrollerData;

public interface OnDateSelectListener {

    void onSelect(DateScrollerData dateScrollerData);
}
