/* Stand-in for the map SDK (com.baidu.mapapi.map), which no registry serves: turns a screen point into a LatLng around the map's centre. */
package com.baidu.mapapi.map;

import android.graphics.Point;
import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final MapStatus status;
    private final double degreesPerPixel;

    Projection(MapStatus status, double degreesPerPixel) {
        this.status = status;
        this.degreesPerPixel = degreesPerPixel;
    }

    public LatLng fromScreenLocation(Point p) {
        return new LatLng(status.target.latitude - (p.y - status.targetScreen.y) * degreesPerPixel,
                status.target.longitude + (p.x - status.targetScreen.x) * degreesPerPixel);
    }
}
