package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

/**
 * 租房+ -> 工单 interface
 */
public interface RentworkorderView extends BaseView{
}
