/*
 * An empty view contract with no methods of its own.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface ChoosedManagerView extends BaseView {
}
