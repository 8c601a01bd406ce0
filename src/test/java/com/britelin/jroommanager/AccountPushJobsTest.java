/*
 * Runs the app under Robolectric against an in-process fake server whose records the tests read
 * and seed through server.store(). A test signs in as a test account, drives screens by tapping
 * visible texts, and waits for server-side effects with await. Pushes are simulated as broadcasts
 * of the push service's actions. Screens that the app starts are built with
 * Robolectric.buildActivity from the started Intent and then set up.
 */
package com.britelin.jroommanager;

import static com.britelin.jroommanager.WorkBenchJobsTest.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.britelin.jroommanager.moudle.bean.PressionsData;
import com.britelin.jroommanager.view.activity.AboutActivity;
import com.britelin.jroommanager.view.activity.MsgActivity;
import com.britelin.jroommanager.view.activity.MsgListActivity;
import com.britelin.jroommanager.view.activity.ResetPswActivity;
import com.britelin.jroommanager.view.activity.enter.LoginActivity;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.activity.profession.DisorderApplyDetailActivity;
import com.britelin.jroommanager.view.activity.profession.DisorderVerifyDetailActivity;
import com.britelin.jroommanager.view.appointment.AllocationHousekeeperListActivity;
import com.britelin.jroommanager.view.workorder.CleanOrderActivity;
import com.britelin.jroommanager.view.workorder.ComplainWorkerorderActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.corelibs.api.ApiFactory;
import com.corelibs.base.UserBean;
import com.corelibs.utils.PreferencesHelper;
import com.google.common.io.Resources;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Pushes, the message centre, and the Mine tab: about, password, avatar, server switch. */
@RunWith(RobolectricTestRunner.class)
public class AccountPushJobsTest extends AppTestSupport {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A push as the push service broadcasts it: an action, a notification id, and the payload when there is one. */
    private static void push(String action, String payload) {
        // The package restriction sends the broadcast only to this app's receivers. Idling the
        // main looper afterwards lets those receivers run before push returns.
        Intent intent = new Intent(action).setPackage(app().getPackageName()).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7);
        app().sendBroadcast(payload == null ? intent : intent.putExtra(JPushInterface.EXTRA_EXTRA, payload));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DataSource sound(int raw) {
        // This must equal the DataSource the app gives its player, both for addMediaInfo to match
        // and for the getDataSource assertions below.
        return DataSource.toDataSource(app(), Uri.parse("android.resource://" + app().getPackageName() + "/" + raw));
    }

    private static JsonObject record(String table, String field, String value) {
        // Looks up a record in the fake server's store by one field's value; the tests read it to
        // check what the app sent.
        return server.store().find(table, field, value);
    }

    private static View dialog() {
        // Searches the decor view of the most recently shown dialog, so it must be called after
        // the tap that opens the dialog.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void receivedPushIsAcknowledgedRefreshesTheWorkBenchAndRingsItsSound() {
        MainActivity main = signIn("zhangwei");
        awaitCount(main, "待签约", "2");
        // A non-zero ring volume is set before any push, and every created player is collected, so
        // the last one is the most recent sound.
        app().getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (int raw : new int[]{R.raw.bells_follow_up, R.raw.bells_get_order}) {
            // Registers each sound with ShadowMediaPlayer: duration 500 ms, no preparation delay.
            // Robolectric needs this before such a source can be prepared.
            ShadowMediaPlayer.addMediaInfo(sound(raw), new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        // A copy of lease 3001 under a new contractId adds one lease, so the 待签约 count is expected
        // to go from 2 to 3 after the push.
        JsonObject lease = record("leases", "contractId", "3001").deepCopy();
        lease.addProperty("contractId", "3009");
        server.store().table("leases").add(lease);

        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"msgId\":\"m103\",\"action\":\"bespeakrenter1\"}");
        await("the acknowledgement", () -> record("msgs", "msgId", "m103").has("received"));
        awaitCount(main, "待签约", "3");
        assertEquals(sound(R.raw.bells_follow_up), players.get(players.size() - 1).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());

        // Advances the clock one second, past the 500 ms length of the first sound, before the
        // second push.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"msgId\":\"m104\",\"action\":\"bespeakrenter4\"}");
        assertEquals(sound(R.raw.bells_get_order), players.get(players.size() - 1).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
    }

    @Test
    public void openedPushGoesToTheScreenOfItsAction() {
        signIn("zhangwei");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"msgId\":\"m101\",\"action\":\"follow1\"}");
        Intent list = shadowOf(app()).getNextStartedActivity();
        // The list is started from a broadcast receiver rather than an activity, which is why the
        // NEW_TASK flag is checked.
        assertTrue((list.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MsgListActivity passwords = Robolectric.buildActivity(MsgListActivity.class, list).setup().get();
        await("the password messages", () -> findText(passwords.getWindow().getDecorView(), "新门锁密码：318275") != null);
        requireText(passwords, "密码通知");

        // Each row is a payload and the activity it must open. For cancel2, contractStatus 7 opens
        // the apply detail and 5 the verify detail. An unknown action and a missing payload both
        // fall back to MainActivity.
        String[][] routes = {
                {"{\"msgId\":\"m104\",\"action\":\"cancel2\",\"id\":\"c9\",\"contractStatus\":\"7\"}", DisorderApplyDetailActivity.class.getName()},
                {"{\"msgId\":\"m104\",\"action\":\"cancel2\",\"id\":\"c9\",\"contractStatus\":\"5\"}", DisorderVerifyDetailActivity.class.getName()},
                {"{\"msgId\":\"m104\",\"action\":\"job3\"}", ComplainWorkerorderActivity.class.getName()},
                {"{\"msgId\":\"m104\",\"action\":\"unknown\"}", MainActivity.class.getName()},
                {null, MainActivity.class.getName()}};
        for (String[] route : routes) {
            push(JPushInterface.ACTION_NOTIFICATION_OPENED, route[0]);
            Intent next = shadowOf(app()).getNextStartedActivity();
            assertEquals(route[0], route[1], next.getComponent().getClassName());
            // The two Disorder routes must also pass the payload's id "c9" as the "contractId"
            // extra.
            if (route[1].contains("Disorder")) assertEquals("c9", next.getStringExtra("contractId"));
        }
    }

    @Test
    public void messageCentreListsGroupsAndPagedMessagesAndReadingOneMarksIt() {
        // Ten read password messages dated 20 days back are added, so the password group fills a
        // first page of 10 rows. With two more, a second page brings the total to 12. Being read,
        // they leave the group's unread count at 1.
        for (int i = 0; i < 10; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("msgId", "old" + i);
            m.addProperty("userId", "1001");
            m.addProperty("msgGroup", "password");
            m.addProperty("mainTitle", "门锁密码已更新");
            m.addProperty("content", "旧密码通知" + i);
            m.addProperty("readFlag", true);
            m.addProperty("date", LocalDate.now().minusDays(20).toString());
            server.store().table("msgs").add(m);
        }
        MainActivity main = signIn("zhangwei");
        tap(main.findViewById(R.id.iv_msg));
        ActivityController<MsgActivity> centre = Robolectric.buildActivity(MsgActivity.class, awaitStarted(main, MsgActivity.class)).setup();
        awaitCount(centre.get(), "密码通知", "1");
        assertEquals("1", countOf(centre.get(), "工单通知"));
        requireText(centre.get(), "合同即将到期");

        tap(requireText(centre.get(), "密码通知"));
        MsgListActivity list = open(centre.get(), MsgListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        await("the first page", () -> adapter.getData().size() == 10);
        rows.scrollToPosition(adapter.getItemCount() - 1);
        await("the second page", () -> adapter.getData().size() == 12);

        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        tap(requireText(list, "新门锁密码：620418"));
        await("the message read", () -> record("msgs", "msgId", "m101").get("readFlag").getAsBoolean());
        tap(requireText(list, "复制"));
        assertEquals("新门锁密码：620418", app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // Pausing and resuming makes the centre reload, so the count drops from 1 to 0 after
        // message m101 is read.
        centre.pause().resume();
        awaitCount(centre.get(), "密码通知", "0");
    }

    @Test
    public void mineTabShowsMeAndOpensItsScreensAboutShowingVersionAndServer() {
        MainActivity main = signIn("wangqiang");
        tap(requireText(main, "我的"));
        requireText(main, "王强");
        requireText(main, "收房管家");
        tap(requireText(main, "保洁工单"));
        awaitStarted(main, CleanOrderActivity.class);
        tap(requireText(main, "管家分配"));
        awaitStarted(main, AllocationHousekeeperListActivity.class);
        tap(requireText(main, "关于我们"));
        AboutActivity about = open(main, AboutActivity.class);
        // The version and server label are read from the About screen's two text views.
        assertEquals("当前版本：1.0", text(about, R.id.tv_version));
        assertEquals("本地服务器环境", text(about, R.id.version));
    }

    @Test
    public void changingMyPasswordChecksTheFieldsAndTheOldPassword() {
        MainActivity main = signIn("liufang");
        awaitCount(main, "待估价", "1");
        tap(requireText(main, "我的"));
        tap(requireText(main, "修改密码"));
        ResetPswActivity psw = open(main, ResetPswActivity.class);
        EditText old = psw.findViewById(R.id.et_old_psw), pwd = psw.findViewById(R.id.et_new_psw), again = psw.findViewById(R.id.et_confirm_psw);
        // The server's answer count is taken before the refused attempts, so equality afterwards
        // shows that none of them reached the server.
        int asked = server.answered();
        // Each row is old, new, confirm and the expected toast, one row per local check, in the
        // order submit tests them.
        String[][] refusals = {{"", "", "", "请输入原密码"}, {"123456", "", "", "请输入新密码"}, {"123456", "654321", "654320", "两次输入的新密码不一致"}};
        for (String[] typed : refusals) {
            old.setText(typed[0]);
            pwd.setText(typed[1]);
            again.setText(typed[2]);
            tap(psw.findViewById(R.id.btn_confirm));
            awaitToast(typed[3]);
        }
        assertEquals(asked, server.answered());

        // The new-password field still holds "654321" from the last row. Only old and confirm are
        // changed, so the local checks pass and the server refuses the wrong old password with
        // "原密码错误".
        old.setText("111111");
        again.setText("654321");
        tap(psw.findViewById(R.id.btn_confirm));
        awaitToast("原密码错误");
        assertFalse(psw.isFinishing());
        old.setText("123456");
        // With the right old password, "123456", the change succeeds, the screen finishes, and the
        // stored password becomes "654321".
        tap(psw.findViewById(R.id.btn_confirm));
        awaitToast("密码修改成功");
        assertTrue(psw.isFinishing());
        assertEquals("654321", record("employees", "userAccount", "liufang").get("password").getAsString());
    }

    @Test
    public void changingMyAvatarUploadsThePickedPhoto() throws Exception {
        // A temporary folder holds a four-byte file named head.png, and picture.dir points at it
        // for this test. The finally block clears the property so other tests do not see it.
        File dir = Files.createTempDirectory("pictures").toFile();
        Files.write(new File(dir, "head.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        System.setProperty("picture.dir", dir.getPath());
        try {
            MainActivity main = signIn("wangqiang");
            tap(requireText(main, "我的"));
            tap(main.findViewById(R.id.riv_head));
            tap(findText(dialog(), "确定"));
            Intent pick = awaitStarted(main, PictureSelectorActivity.class);
            Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
            // The picker's result is handed back to MainActivity as the answer to its own start
            // Intent.
            shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            await("the new avatar", () -> record("employees", "userId", "1003").get("profilePic").getAsString().startsWith("/upload/"));
            JsonObject upload = record("uploads", "imgPath", record("employees", "userId", "1003").get("profilePic").getAsString());
            assertEquals("1/5", upload.get("subType") + "/" + upload.get("type"));
            // Signing in again fetches the profile URL fresh from the server, so the download
            // below checks the stored upload, not a local copy.
            signIn("wangqiang"); // the avatar's URL as the app now gets it serves the picked picture
            URL avatar = new URL(PreferencesHelper.getData(PressionsData.class).profilePic);
            assertArrayEquals(Files.readAllBytes(new File(dir, "head.png").toPath()), Resources.toByteArray(avatar));
        } finally {
            System.clearProperty("picture.dir");
        }
    }

    @Test
    public void switchingTheServerStoresTheAddressAndSignsOut() throws Exception {
        // Selecting an address in the dialog must open the sign-in screen and clear both stored
        // user beans.
        MainActivity main = signIn("chenjing");
        tap(requireText(main, "我的"));
        tap(requireText(main, "切换环境"));
        assertNotNull(findText(dialog(), "切换环境需要重新登录"));
        tap(findText(dialog(), "http://192.168.1.82:8077"));
        awaitStarted(main, LoginActivity.class);
        assertNull(PreferencesHelper.getData(UserBean.class));
        assertNull(PreferencesHelper.getData(PressionsData.class));
        // ApiFactory keeps its addresses in a private map, so reflection reads the entry under key
        // "0".
        Field urls = ApiFactory.class.getDeclaredField("urls");
        urls.setAccessible(true);
        assertEquals("http://192.168.1.82:8077", ((Map<?, ?>) urls.get(ApiFactory.getFactory())).get("0"));
    }
}
