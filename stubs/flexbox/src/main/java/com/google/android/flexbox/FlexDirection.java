/* Stand-in for the Flexbox library (com.google.android.flexbox), which no registry here serves: the direction along which items are placed given to FlexboxLayoutManager. */
package com.google.android.flexbox;

public final class FlexDirection {
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
