package com.britelin.jroommanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.britelin.jroommanager.utils.PressionsManager;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.workorder.*;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rent, maintenance and complaint work-order jobs (W1-W8). */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderJobsTest extends AppTestSupport {

    /** Every test starts from the seed data. */
    @Before
    public void freshStore() {
        startServer();
    }

    private static MainActivity signIn(String account) {
        return Robolectric.buildActivity(MainActivity.class, awaitStarted(typeLogin(account, "123456"), MainActivity.class)).setup().get();
    }

    /** Opens the screen that the activity started; a view of it has focus, as on a device. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        T a = Robolectric.buildActivity(screen, awaitStarted(from, screen)).setup().get();
        a.getWindow().getDecorView().requestFocus();
        shadowOf(a).setCurrentFocus(a.getWindow().getCurrentFocus());
        return a;
    }

    private static TextView shown(Activity a, String text) {
        await("\"" + text + "\"", () -> findText(a.getWindow().getDecorView(), text) != null);
        return requireText(a, text);
    }

    /** Taps the list row, grid cell or tab that shows the text. */
    private static void tap(Activity a, String text) {
        View v = shown(a, text);
        while (!(v.getParent() instanceof RecyclerView) && !v.getClass().getSimpleName().equals("TabView")) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the view with the id inside the row that shows the text. */
    private static void tapIn(Activity a, String rowText, int id) {
        View v = shown(a, rowText);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.findViewById(id).performClick();
    }

    private static void toast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static List<WheelView> wheels(View v, List<WheelView> found) {
        if (v instanceof WheelView) found.add((WheelView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), found);
        return found;
    }

    /** Taps the field, turns the picker's wheels to the values and confirms. */
    private static void pick(Activity a, int field, int... items) {
        await("the picker", () -> {
            a.findViewById(field).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<WheelView> w = wheels(dialog, new ArrayList<>());
        for (int i = 0; i < items.length; i++) w.get(i).setCurrentItem(items[i]);
        findText(dialog, "确定").performClick();
    }

    /** Picks the date the days after today in the form's date picker. */
    private static void pickDate(Activity a, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        pick(a, R.id.tv_date, c.get(Calendar.YEAR) - 1900, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /** Adds a photo through the picker, from its folder. */
    private static void addPhoto(Activity a, int list) throws Exception {
        File dir = Files.createTempDirectory("pics").toFile();
        Files.write(new File(dir, "door.jpg").toPath(), new byte[]{1, 2, 3});
        System.setProperty("picture.dir", dir.getPath());
        ((RecyclerView) a.findViewById(list)).getChildAt(0).performClick();
        Intent pick = awaitStarted(a, PictureSelectorActivity.class);
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).create().get();
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void type(Activity a, int field, String text) {
        View v = a.findViewById(field);
        ((EditText) (v instanceof EditText ? v : v.findViewById(R.id.et_describe))).setText(text);
    }

    private static void search(Activity a, String text) {
        EditText box = a.findViewById(R.id.et_search);
        shadowOf(a).setCurrentFocus(box);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static JsonObject row(String table, String id) {
        return server.store().find(table, "pkid", id);
    }

    private static JsonObject first(String table) {
        return server.store().table(table).get(0);
    }

    // ---- one test per job

    @Test
    public void rentQueueFromShortcutListsMyOrdersAndAcceptsOne() {
        MainActivity main = signIn("zhangwei");
        tap(main, "租管工单");
        RentworkorderActivity rent = open(main, RentworkorderActivity.class);
        shown(rent, "处理中(2)");
        shown(rent, "浦东新区东方路800号303室");
        tapIn(rent, "浦东新区锦绣路100弄3号601室", R.id.btn_follow);
        toast("接单成功");
        assertEquals("3", row("workOrders", "wo-r1").get("state").getAsString());
        shown(rent, "处理中(3)");
    }

    @Test
    public void orderRowOpensItsDetailsAndAcceptBar() {
        MainActivity main = signIn("zhangwei");
        tap(main, "租管工单");
        RentworkorderActivity rent = open(main, RentworkorderActivity.class);
        tap(rent, "浦东新区锦绣路100弄3号601室");
        WorkerorderDetialActivity detail = open(rent, WorkerorderDetialActivity.class);
        shown(detail, "24h");
        shown(detail, "A卧");
        shown(detail, "周杰");
        detail.findViewById(R.id.btn_take_order).performClick();
        toast("接单成功");
        assertTrue(detail.isFinishing());
        assertEquals("1001", row("workOrders", "wo-r1").get("handlerId").getAsString());
    }

    @Test
    public void followUpWithPhotoFinishesTheOrder() throws Exception {
        MainActivity main = signIn("zhangwei");
        tap(main, "租管工单待处理");
        RentworkorderActivity rent = open(main, RentworkorderActivity.class);
        tapIn(rent, "浦东新区张杨路500号1202室", R.id.btn_follow);
        AddNewFollowActivity follow = open(rent, AddNewFollowActivity.class);
        pick(follow, R.id.tv_type, 1);
        pick(follow, R.id.tv_feedback, 1);
        pick(follow, R.id.tv_overtime_reason, 1);
        type(follow, R.id.en_room, "上门协调后噪音已解决");
        addPhoto(follow, R.id.recycle_view);
        assertTrue(follow.findViewById(R.id.btn_submit).isEnabled());
        follow.findViewById(R.id.btn_submit).performClick();
        toast("跟进成功");
        assertTrue(follow.isFinishing());
        JsonObject f = first("workOrderFollows");
        assertEquals("上门处理 办结 t3-2 1", f.get("typeName").getAsString() + " " + f.get("stateName").getAsString() + " "
                + f.get("exceedCause").getAsString() + " " + f.getAsJsonArray("url").size());
        assertEquals("已办结", row("workOrders", "wo-r2").get("stateName").getAsString());
    }
}
