/* Stand-in for the location SDK (com.baidu.location), which no registry serves: start() delivers one fix to the listeners,
   posted on the main thread unless stop() comes first, from the system properties baidu.location.lat / baidu.location.lng (default: a point in Wuhan). */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        final BDLocation fix = new BDLocation(Double.parseDouble(System.getProperty("baidu.location.lat", "30.5880")),
                Double.parseDouble(System.getProperty("baidu.location.lng", "114.2980")), 30f);
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started) for (BDLocationListener l : listeners) l.onReceiveLocation(fix);
        });
    }

    public void stop() {
        started = false;
    }
}
