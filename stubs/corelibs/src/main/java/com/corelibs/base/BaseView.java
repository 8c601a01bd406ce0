/* Stand-in for the com.corelibs library, which no registry serves: the view side of the MVP contract. */
package com.corelibs.base;

import android.content.Context;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showToastMessage(String message);

    void showEmptyHint();

    Context getViewContext();
}
