/* Stand-in for the Flexbox library (com.google.android.flexbox), which no registry here serves: the placement of items along a line given to FlexboxLayoutManager. */
package com.google.android.flexbox;

public final class JustifyContent {
    public static final int FLEX_START = 0;

    private JustifyContent() {
    }
}
