/*
 * Adds two methods to BaseView: one takes a boolean outcome of adding a clean order, the other
 * takes a CleanOrderProvider.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;
import com.britelin.jroommanager.moudle.bean.CleanOrderProvider;

public interface CleanOrderAddView extends BaseView {

    void addCleanOrder(boolean bData);
    void cleanOrderProvider(CleanOrderProvider data);
}
