/* Stand-in for the AnimatedPieView library (com.razerdp.widget.animatedpieview), which no registry serves: one pie slice. */
package com.razerdp.widget.animatedpieview.data;

public interface IPieInfo {
    /** Slice weight; slices share the circle in proportion to it. */
    double getValue();

    int getColor();

    /** Text drawn next to the slice. */
    String getDesc();
}
