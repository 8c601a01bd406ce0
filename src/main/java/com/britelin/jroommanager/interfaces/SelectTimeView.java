/*
 * Marker view contract that declares nothing beyond what BaseView provides.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface SelectTimeView extends BaseView{
}
