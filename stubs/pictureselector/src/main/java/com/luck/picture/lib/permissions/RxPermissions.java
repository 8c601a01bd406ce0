/* Stand-in for the photo picker library's permission helper (com.luck.picture.lib.permissions), which no registry serves:
   asks nothing; emits, for each permission, what the Android permission state already grants (RxJava 2). */
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(p -> {
            boolean granted = ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
            return new Permission(p, granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, p));
        });
    }
}
