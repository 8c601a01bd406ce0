/*
 * Declares no methods of its own, so an implementer needs only what BasePaginationView requires.
 */
package com.britelin.jroommanager.interfaces;

import com.corelibs.base.BasePaginationView;

public interface CleanKeeperOrderView extends BasePaginationView{

}
