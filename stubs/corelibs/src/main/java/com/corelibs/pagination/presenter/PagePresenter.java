/* Stand-in for the com.corelibs library, which no registry serves: the presenter base of paged lists; the
 * subclasses keep their own page state, so it adds nothing to BasePresenter. */
package com.corelibs.pagination.presenter;

import com.corelibs.base.BasePresenter;
import com.corelibs.base.BaseView;

public abstract class PagePresenter<V extends BaseView> extends BasePresenter<V> {
}
