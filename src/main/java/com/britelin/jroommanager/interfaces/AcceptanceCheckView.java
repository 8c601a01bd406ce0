/*
 * An empty extension of BaseView, with no methods of its own.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BaseView;

public interface AcceptanceCheckView extends BaseView {
}
