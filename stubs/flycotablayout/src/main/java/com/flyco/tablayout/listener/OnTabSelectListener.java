/* Stand-in for the FlycoTabLayout library (com.flyco.tablayout), which no registry serves: tab select callback. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
