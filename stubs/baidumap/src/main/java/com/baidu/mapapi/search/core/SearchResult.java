/* Stand-in for the map SDK's search (com.baidu.mapapi.search.core), which no registry serves: base of the search results. */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
