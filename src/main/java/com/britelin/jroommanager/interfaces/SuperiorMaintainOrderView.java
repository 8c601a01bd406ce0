package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

/**
 * 租房+ -> 上级工单 -> 维修工单
 */
public interface SuperiorMaintainOrderView extends BaseView{

}
