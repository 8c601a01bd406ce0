/*
 * No callbacks are added; presenters use only BaseView here.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface AssignManagerView extends BaseView {
}
