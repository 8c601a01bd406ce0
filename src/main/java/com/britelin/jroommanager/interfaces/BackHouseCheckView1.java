/*
 * An empty interface; it only extends BaseView.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface BackHouseCheckView1 extends BaseView {
}
