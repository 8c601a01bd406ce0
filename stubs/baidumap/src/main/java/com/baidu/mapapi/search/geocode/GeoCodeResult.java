/* Stand-in for the map SDK's geocoder (com.baidu.mapapi.search.geocode), which no registry serves (only named by the code). */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
