/*
 * Extends BaseView and adds nothing, so it serves only as a type.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface HouseApprovalView extends BaseView{
}
