/*
 * Marker view contract that adds no methods to those of BaseView.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface TakeLookFeedbackView extends BaseView{
}
