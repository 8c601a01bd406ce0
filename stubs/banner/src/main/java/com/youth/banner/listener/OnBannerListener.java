/* Stand-in for the Banner library (com.youth.banner), which no registry serves: banner page click callback. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
