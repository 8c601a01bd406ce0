package com.britelin.jroommanager.utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a group of map overlays (see PoiOverlay): a subclass gives the options and handles the clicks;
 * addToMap puts them on the map and keeps the overlays made, so a click can be told as one of this group's.
 */
public abstract class OverlayManager {
    protected final BaiduMap mBaiduMap;
    protected final List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    public abstract List<OverlayOptions> getOverlayOptions(int searchType);

    public abstract boolean onMarkerClick(Marker marker);

    public abstract boolean onPolylineClick(Polyline polyline);

    public final void addToMap(int searchType) {
        List<OverlayOptions> options = getOverlayOptions(searchType);
        if (options != null) {
            for (OverlayOptions o : options) mOverlayList.add(mBaiduMap.addOverlay(o));
        }
    }
}
