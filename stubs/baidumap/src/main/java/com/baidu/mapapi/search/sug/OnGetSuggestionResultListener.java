/* Stand-in for the map SDK's suggestion search (com.baidu.mapapi.search.sug), which no registry serves. */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
