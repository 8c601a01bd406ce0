package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

/**
 * 新签或续租 interface
 */
public interface RenewNewSignView extends BaseView{
}
