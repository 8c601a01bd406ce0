/* Stand-in for the Flexbox library (com.google.android.flexbox), which no registry here serves: the cross-axis alignment of items given to FlexboxLayoutManager. */
package com.google.android.flexbox;

public final class AlignItems {
    public static final int STRETCH = 4;

    private AlignItems() {
    }
}
