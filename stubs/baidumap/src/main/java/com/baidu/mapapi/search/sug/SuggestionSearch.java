/* Stand-in for the map SDK's suggestion search (com.baidu.mapapi.search.sug), which no registry serves: answers from LocalPlaces.
   Places whose name or address holds the keyword (and whose address holds the city) are delivered on the main thread;
   an empty keyword sends nothing. */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.search.core.LocalPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void requestSuggestion(SuggestionSearchOption option) {
        String k = option.keyword == null ? "" : option.keyword.trim();
        if (k.isEmpty()) return;
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (PoiInfo p : LocalPlaces.all()) {
            if ((p.name.contains(k) || p.address.contains(k)) && (option.city == null || p.address.contains(option.city))) {
                SuggestionResult.SuggestionInfo s = new SuggestionResult.SuggestionInfo();
                s.pt = p.location;
                found.add(s);
            }
        }
        final SuggestionResult result = new SuggestionResult(found);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetSuggestionResult(result);
        });
    }

    public void destroy() {
        listener = null;
    }
}
