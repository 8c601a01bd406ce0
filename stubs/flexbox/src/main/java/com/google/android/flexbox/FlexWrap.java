/* Stand-in for the Flexbox library (com.google.android.flexbox), which no registry here serves: the wrapping mode given to FlexboxLayoutManager. */
package com.google.android.flexbox;

public final class FlexWrap {
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
