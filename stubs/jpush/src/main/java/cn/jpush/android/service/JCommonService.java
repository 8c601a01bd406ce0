/* Stand-in for the push SDK's service (cn.jpush.android.service), which no registry serves: an empty Service. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
