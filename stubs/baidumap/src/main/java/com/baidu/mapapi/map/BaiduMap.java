/* Stand-in for the map SDK's map controller (com.baidu.mapapi.map), which no registry serves: keeps the map status (centre, zoom),
   the overlays, the "my location" data and the listeners; it draws nothing. The centre starts at a point in Wuhan. */
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.MotionEvent;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    LatLng target = new LatLng(30.5880, 114.2980);
    float zoom = 12;
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration;
    OnMapClickListener clickListener;
    OnMapTouchListener touchListener;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    BaiduMap(MapView view) {
        this.view = view;
    }

    /**
     * A flat scale of 360 degrees over 256·2^zoom pixels, used the same way for latitude and
     * longitude, unlike the SDK, which projects with Mercator. At zoom 12 this gives about
     * 0.000343 degrees per pixel.
     */
    double degreesPerPixel() {
        return 360 / (256 * Math.pow(2, zoom));
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom, new Point(view.getWidth() / 2, view.getHeight() / 2));
    }

    public Projection getProjection() {
        return new Projection(getMapStatus(), degreesPerPixel());
    }

    public void setMapStatus(MapStatusUpdate u) {
        if (u.target != null) target = u.target;
        zoom = Math.max(4, Math.min(21, (Float.isNaN(u.zoom) ? zoom : u.zoom) + u.zoomBy));
    }

    /**
     * The change is applied at once, unlike the SDK, which animates the map to the new status.
     */
    public void animateMapStatus(MapStatusUpdate u) {
        setMapStatus(u);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay o = options.newOverlay();
        overlays.add(o);
        return o;
    }

    public void clear() {
        overlays.clear();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }
}
