/* Stand-in for the com.corelibs library, which no registry serves: a view of a paged list. */
package com.corelibs.base;

public interface BasePaginationView extends BaseView {
    /** A page came back and more may follow. */
    void onLoadingCompleted();

    /** The last page came back. */
    void onAllPageLoaded();
}
