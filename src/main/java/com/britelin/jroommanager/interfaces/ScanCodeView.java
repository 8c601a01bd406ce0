/*
 * Marker view contract that adds no methods beyond BaseView.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface ScanCodeView extends BaseView{
}
