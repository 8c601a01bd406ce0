/* Part of the stand-in for the map SDK's search (com.baidu.mapapi.search), which no registry serves: the small local list of
   places in Wuhan (the city the app searches in) that the geocoder and the suggestion search answer from. */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocalPlaces {
    private static final String[] ROWS = {
            "黄鹤楼|湖北省武汉市武昌区蛇山西山坡特1号|30.5496|114.3096",
            "户部巷|湖北省武汉市武昌区司门口户部巷|30.5516|114.3041",
            "武昌火车站|湖北省武汉市武昌区中山路|30.5354|114.3240",
            "武汉大学|湖北省武汉市武昌区八一路299号|30.5423|114.3712",
            "湖北省博物馆|湖北省武汉市武昌区东湖路160号|30.5665|114.3710",
            "东湖风景区|湖北省武汉市武昌区沿湖大道16号|30.5580|114.4050",
            "华中科技大学|湖北省武汉市洪山区珞喻路1037号|30.5190|114.4209",
            "光谷广场|湖北省武汉市洪山区珞喻路|30.5110|114.4050",
            "武汉火车站|湖北省武汉市洪山区白云路|30.6137|114.4310",
            "江汉路步行街|湖北省武汉市江汉区江汉路|30.5853|114.2934",
            "汉口火车站|湖北省武汉市江汉区发展大道|30.6238|114.2620",
            "汉口江滩|湖北省武汉市江岸区沿江大道|30.5900|114.3030",
            "归元寺|湖北省武汉市汉阳区翠微路20号|30.5530|114.2630",
            "晴川阁|湖北省武汉市汉阳区洗马长街86号|30.5613|114.2880",
    };

    /** A new list of all places, each a new PoiInfo. */
    public static List<PoiInfo> all() {
        List<PoiInfo> list = new ArrayList<>();
        for (String row : ROWS) {
            String[] f = row.split("\\|");
            PoiInfo p = new PoiInfo();
            p.name = f[0];
            p.address = f[1];
            p.location = new LatLng(Double.parseDouble(f[2]), Double.parseDouble(f[3]));
            list.add(p);
        }
        return list;
    }

    /** All places, nearest to the point first. */
    public static List<PoiInfo> nearest(final LatLng point) {
        List<PoiInfo> list = all();
        Collections.sort(list, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(distance(a.location, point), distance(b.location, point));
            }
        });
        return list;
    }

    private static double distance(LatLng a, LatLng b) {
        double dy = a.latitude - b.latitude, dx = (a.longitude - b.longitude) * Math.cos(Math.toRadians(a.latitude));
        return dx * dx + dy * dy;
    }
}
