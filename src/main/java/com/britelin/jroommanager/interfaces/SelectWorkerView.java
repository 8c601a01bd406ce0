package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

/**
 * 租房+ -> 工单 -> 选择工单
 */
public interface SelectWorkerView extends BaseView{
}
