package com.britelin.jroommanager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.britelin.jroommanager.server.StubServer;
import com.britelin.jroommanager.utils.Code;
import com.britelin.jroommanager.view.activity.enter.LoginActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

/** What the job tests share: the stand-in server the app is pointed at, waiting for answers, and finding views. */
public abstract class AppTestSupport {
    protected static StubServer server;

    /** Each test class gets a server with a fresh store loaded from the seed files. */
    @BeforeClass
    public static void startServer() {
        if (server != null) server.stop();
        server = StubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
    }

    /** Runs what the last taps posted (ButterKnife ignores taps until its post has run), so no later test inherits it. */
    @After
    public void settleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; background requests post their answers to it. */
    protected static void await(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until the activity starts another screen of the given class and returns its intent. */
    protected static Intent awaitStarted(Activity from, Class<? extends Activity> screen) {
        Intent[] started = new Intent[1];
        await(screen.getSimpleName() + " to start", () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                started[0] = shadowOf(from).getNextStartedActivity();
                return true;
            }
            return false;
        });
        return started[0];
    }

    /** Types the account and password (and the captcha shown) on the login screen and presses the button. */
    protected static LoginActivity typeLogin(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((EditText) login.findViewById(R.id.yanzhengma_et)).setText(Code.getInstance().getCode());
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    /** The visible TextView showing exactly this text, or null. */
    protected static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static TextView requireText(Activity activity, String text) {
        TextView found = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows \"" + text + "\"", found);
        return found;
    }
}
