/*
 * Marker interface that adds no methods beyond those BaseView declares.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface ProfessionView extends BaseView {

}
