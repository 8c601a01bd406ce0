/*
 * Single callback, auditModelHouse, which reports an outcome to the implementer as a boolean.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface ModelCheckOpinionView extends BaseView {

    public void auditModelHouse(boolean flag);
}
