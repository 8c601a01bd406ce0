/* Stand-in for the AnimatedPieView library (com.razerdp.widget.animatedpieview), which no registry serves: slice tap callback. */
package com.razerdp.widget.animatedpieview.callback;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

public interface OnPieSelectListener<T extends IPieInfo> {
    /** isFloatUp is true when the slice became selected, false when it was deselected. */
    void onSelectPie(T pieInfo, boolean isFloatUp);
}
