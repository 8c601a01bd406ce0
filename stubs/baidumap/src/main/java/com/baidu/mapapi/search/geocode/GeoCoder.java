/* Stand-in for the map SDK's geocoder (com.baidu.mapapi.search.geocode), which no registry serves: answers from LocalPlaces.
   A reverse lookup gives the nearest place's address and the ten nearest places, delivered on the main thread. */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.search.core.LocalPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        List<PoiInfo> near = LocalPlaces.nearest(option.location).subList(0, 10);
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(near.get(0).address, option.location, near);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
    }

    public void destroy() {
        listener = null;
    }
}
