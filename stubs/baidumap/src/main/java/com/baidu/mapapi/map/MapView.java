/* Stand-in for the map SDK's map view (com.baidu.mapapi.map), which no registry serves: a plain FrameLayout that draws no tiles.
   Dragging pans the map's centre; touches go to the map's touch listener, a tap to its click listener. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private BaiduMap map;
    private float lastX, lastY;
    private boolean moved;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        if (map == null) map = new BaiduMap(this);
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        BaiduMap m = getMap();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            moved = false;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            double d = m.degreesPerPixel();
            m.target = new LatLng(m.target.latitude + (e.getY() - lastY) * d, m.target.longitude - (e.getX() - lastX) * d);
            moved = true;
        }
        lastX = e.getX();
        lastY = e.getY();
        if (m.touchListener != null) m.touchListener.onTouch(e);
        if (e.getAction() == MotionEvent.ACTION_UP && !moved && m.clickListener != null)
            m.clickListener.onMapClick(m.getProjection().fromScreenLocation(new Point((int) e.getX(), (int) e.getY())));
        return true;
    }

    public void showScaleControl(boolean show) {
    }

    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
