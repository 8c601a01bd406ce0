package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

/**
 * 租房+ -> 上级工单 -> 投诉工单
 */
public interface SuperiorCompainWorkerorderView extends BaseView{
}
