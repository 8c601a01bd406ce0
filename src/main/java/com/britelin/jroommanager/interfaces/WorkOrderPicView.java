/*
 * Marker view contract whose whole surface is what BaseView declares.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface WorkOrderPicView extends BaseView{
}
