/* Stand-in for the map SDK's geocoder (com.baidu.mapapi.search.geocode), which no registry serves. */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
