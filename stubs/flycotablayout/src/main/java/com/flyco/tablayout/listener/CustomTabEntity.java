/* Stand-in for the FlycoTabLayout library (com.flyco.tablayout), which no registry serves: one tab of a CommonTabLayout. */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    /** Drawable resource id shown above the title when selected, or 0 for none. */
    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
