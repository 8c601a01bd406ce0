package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

/**
 * 租房+ -> 上级工单 -> 出租工单
 */
public interface SuperiorRentworkerView extends BaseView{
}
