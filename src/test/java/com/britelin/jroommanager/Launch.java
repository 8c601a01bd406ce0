package com.britelin.jroommanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.britelin.jroommanager.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the program. Excluded from the default run; run with
 *   mvn -q test -Dtest=Launch [-Dlaunch.activity=...] [-Dlaunch.png=...]
 * Starts the stand-in server, points the app at it (api.base.url), starts the manifest's launcher activity (or
 * launch.activity) under Robolectric, follows the screens it starts, then prints the last screen's view tree and saves
 * a PNG of its window (default target/launch.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    private static final String DEFAULT_LAUNCHER = "com.britelin.jroommanager.view.activity.enter.SplashActivity";

    @Test
    public void launch() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        try {
            Context app = RuntimeEnvironment.getApplication();
            String name = System.getProperty("launch.activity", launcher(app));
            File png = new File(System.getProperty("launch.png", "target/launch.png"));
            Activity activity = start(new Intent().setClassName(app, name), server);
            for (int hop = 0; hop < 5; hop++) {
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null || next.getComponent() == null) break;
                activity = start(next, server);
            }
            View root = activity.getWindow().getDecorView();
            dump(root, "");
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            png.getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Launched " + name + ", now showing " + activity.getClass().getName() + "; window "
                    + root.getWidth() + "x" + root.getHeight() + " saved to " + png.getAbsolutePath());
        } finally {
            server.stop();
            System.clearProperty("api.base.url");
        }
    }

    /** The manifest's MAIN/LAUNCHER activity. */
    private static String launcher(Context app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        return info != null ? info.activityInfo.name : DEFAULT_LAUNCHER;
    }

    private static Activity start(Intent intent, StubServer server) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Starting " + cls.getName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(server);
        return activity;
    }

    /**
     * Lets the main looper run (50 ms steps) until the stand-in server has answered nothing new for 1.5 s, at most
     * 15 s: the app's requests run on background threads and their answers come back through the main looper.
     * Counts steps instead of reading the clock, which Robolectric controls.
     */
    private static void settle(StubServer server) throws InterruptedException {
        int seen = server.answered();
        for (int step = 0, quiet = 0; step < 300 && quiet < 30; step++, quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            if (server.answered() != seen) {
                seen = server.answered();
                quiet = 0;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                id = " #0x" + Integer.toHexString(v.getId());
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String hidden = v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        System.out.println(indent + v.getClass().getName() + id + text + hidden);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
