package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

/**
 * 销售表单
 */
public interface SaleRoomFormsView extends BaseView{
}
