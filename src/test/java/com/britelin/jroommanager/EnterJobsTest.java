/*
 * Drives the sign-in and sign-out paths under Robolectric against the stub server that the support
 * class holds as `server`. Each test starts from the login screen or the splash screen and checks
 * where control goes next and what ends up in preferences. `signIn` types the shared password,
 * waits for the login screen to start the main screen, and builds that screen from the very intent
 * it sent. The stored-session test relies on this order: a stored user exists only after `signIn`
 * has run, and the splash screen is built after that.
 */
package com.britelin.jroommanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.britelin.jroommanager.moudle.bean.PressionsData;
import com.britelin.jroommanager.view.activity.enter.LoginActivity;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.activity.enter.SplashActivity;
import com.corelibs.base.UserBean;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starting the program, signing in and out. */
@RunWith(RobolectricTestRunner.class)
public class EnterJobsTest extends AppTestSupport {

    /**
     * The main screen is built from the intent that login started, not a fresh one, so it receives
     * whatever extras login put on it.
     */
    private MainActivity signIn(String account) {
        LoginActivity login = typeLogin(account, "123456");
        Intent main = awaitStarted(login, MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void startWithoutSessionOpensLogin() {
        // Nothing has signed in yet, so the splash screen finds no stored user and starts login;
        // `isFinishing` confirms that it removed itself.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitStarted(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loginWithSeedAccountOpensMainAndStoresUserAndPermissions() {
        signIn("zhangwei");
        // Reading both beans back from preferences proves that login persisted the user (id 1001)
        // and the permissions (role 5), and `App.getRoleCode` reports the same stored role.
        assertEquals("1001", PreferencesHelper.getData(UserBean.class).getUserId());
        assertEquals("5", PreferencesHelper.getData(PressionsData.class).roleCode);
        assertEquals("5", App.getRoleCode());
    }

    @Test
    public void wrongPasswordOrCaptchaIsRefusedAndStaysOnLogin() {
        LoginActivity login = typeLogin("zhangwei", "wrong");
        // The refusal comes from the server's answer, which arrives asynchronously, so the test
        // polls for the toast instead of asserting at once.
        await("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // The button must be enabled again after a refusal, or the user could not retry.
        assertTrue(login.findViewById(R.id.bt_login).isEnabled());
        assertNull(PreferencesHelper.getData(UserBean.class));
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        ((EditText) login.findViewById(R.id.yanzhengma_et)).setText("0000");
        // The answer count is taken before the click. The wrong captcha "0000" is asserted without
        // waiting, so it is rejected on the click itself, and an unchanged count proves that no
        // request reached the server.
        int sent = server.answered();
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(sent, server.answered());
    }

    @Test
    public void startWithStoredSessionOpensMainWithFourTabs() {
        signIn("wangqiang");
        // The splash screen is built after `signIn` stored a session, so this time it routes to
        // the main screen instead of login.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, awaitStarted(splash, MainActivity.class)).setup().get();
        for (String tab : new String[]{"工作台", "业务", "业绩排行", "我的"}) requireText(main, tab);
    }

    @Test
    public void logoutFromMineTabReturnsToLoginAndForgetsUser() {
        MainActivity main = signIn("lina");
        requireText(main, "我的").performClick();
        main.findViewById(R.id.tv_login_out).performClick();
        await("the confirm dialog", () -> findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Login is started from the application context, so the started activity is read from the
        // application's shadow, not the main screen's.
        await("the login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(PreferencesHelper.getData(UserBean.class));
    }

    @Test
    public void expiredSessionEventLogsOut() {
        signIn("chenjing");
        // The event is code 401 on the `event_login_out` tag. The stored user is cleared
        // asynchronously, so the test waits for it before checking that login was started.
        RxBus.getDefault().send(401, "event_login_out");
        await("the stored user to go", () -> PreferencesHelper.getData(UserBean.class) == null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
