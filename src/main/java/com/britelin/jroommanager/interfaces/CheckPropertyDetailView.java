/*
 * An empty view contract that declares nothing beyond BaseView.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface CheckPropertyDetailView extends BaseView {
}
