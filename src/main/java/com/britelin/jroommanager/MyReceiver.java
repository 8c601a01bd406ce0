/*
 * Receives JPush broadcasts and routes them into the app. Every broadcast, whatever its action,
 * first asks the home screen to refresh through RxBus and passes the extra JSON to
 * JpushManager.receiveMsg. The action then picks any further handling: received notifications go
 * to JpushManager.receivedNotification, and opened notifications are parsed into a MsgBean for
 * JpushManager.dealResponse. A static helper reports whether another package's activity is on top,
 * and a private helper turns all intent extras into log text.
 */
package com.britelin.jroommanager;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.corelibs.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.britelin.jroommanager.moudle.bean.MsgBean;
import com.britelin.jroommanager.utils.JpushManager;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The extra JSON payload is read once here and reused by each branch below.
        String extraContent = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String notificationContent = bundle.getString(JPushInterface.EXTRA_ALERT_TYPE);
        String notificationContent2 = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        //只要有消息进来就去通知主页刷新数据
        RxBus.getDefault().send(0, "event_refresh_home_data");
        //接收推送的相关处理
        JpushManager.receiveMsg(extraContent);
        // Only the first matching action applies. Registration and custom-message broadcasts only
        // log, connection change only reads a flag, and rich-push callbacks do nothing.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.e("test", "Registration Id :" + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.i("test", "接收到推送下来的自定义消息");
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.i("test", "接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            JpushManager.receivedNotification(context, extraContent);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Gson gson = new Gson();
            // Gson maps the extra JSON onto MsgBean by field name; when extraContent is null,
            // fromJson returns null and that is what dealResponse receives.
            MsgBean msgBean = gson.fromJson(extraContent, MsgBean.class);
            JpushManager.dealResponse(context, msgBean);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            //在这里根据 JPushInterface.EXTRA_EXTRA 的内容处理代码
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
        }
    }
    public static boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is requested. If its top activity belongs to another package, for
        // example the launcher, this returns true; an empty list or this app's own activity
        // returns false.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }

        return false;
    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Notification id and connection state are stored as int and boolean, so they need
            // typed getters; every other key is read as a string.
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra string is logged and skipped rather than parsed.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i("test", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    // Each top-level JSON key becomes its own line, and optString renders nested
                    // or non-string values as text.
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged, and lines already appended stay in the
                    // result.
                    Log.e("test", "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
