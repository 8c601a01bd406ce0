/* Stand-in for the map SDK's place search (com.baidu.mapapi.search.poi), which no registry serves: a list of places. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class PoiResult extends SearchResult {
    private List<PoiInfo> poiList;

    public List<PoiInfo> getAllPoi() {
        return poiList;
    }
}
