/*
 * Exercises the cleaning-order screens under Robolectric against a test server whose store the
 * tests read back after acting. Each test signs in, then builds screens through open(), which
 * records every controller so leaveScreens can run pending work and tear them all down after the
 * test. Helpers tap views, confirm pickers, type searches and wait on toasts, list refreshes or
 * status text before each check. Tests compare what the screens show (list numbers, status text,
 * visible action buttons) with the records in the server store, which the actions change.
 */
package com.britelin.jroommanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.britelin.jroommanager.adapter.CleanKeeperAdapter;
import com.britelin.jroommanager.moudle.bean.CleanOrderListBean;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.fragment.ProfessionsFragment;
import com.britelin.jroommanager.view.workorder.*;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cleaning orders: the list, an order's detail, acting on it, a rework and a new order. */
@RunWith(RobolectricTestRunner.class)
public class CleaningJobsTest extends AppTestSupport {
    /**
     * Every controller built by open, in build order; leaveScreens destroys them so no screen
     * stays alive into the next test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Logs in with the account and the shared password and returns the Intent that started
     * MainActivity; several tests drop it and open other screens directly after signing in.
     */
    private static Intent signIn(String account) {
        return awaitStarted(typeLogin(account, "123456"), MainActivity.class);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume before it is recorded, so
        // callers get a visible screen.
        opened.add(Robolectric.buildActivity(screen, intent).setup());
        // The controller just added is the last in the list, so this returns the screen built by
        // this call.
        return screen.cast(opened.get(opened.size() - 1).get());
    }

    /** A screen started with a plain Intent, as MineFragment starts the order list. */
    private <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Runs what the last clicks posted and leaves the screens, as a user going back does. */
    @After
    public void leaveScreens() {
        // Idling first lets work posted by the last clicks run while the screens are still alive;
        // they are then paused, stopped and destroyed in the order they were opened.
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** Clicks the view or its nearest clickable parent (a row, a tag) and runs what the click posted (ButterKnife turns clicks back on so). */
    private static void tap(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // Idling after the click means posted work, including the view being made clickable again,
        // has run before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialog() {
        // Always the most recently created dialog, so callers use it only after the dialog they
        // want has opened.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Opens a picker from the field and takes its first choice (for dates, today). */
    private static void pick(View field) {
        // The tap sits inside the condition, so the field is tapped again on each check until the
        // latest dialog is showing and has a 确定 button.
        await("a picker", () -> {
            tap(field);
            return ShadowDialog.getLatestDialog().isShowing() && findText(dialog(), "确定") != null;
        });
        // Confirming without moving the picker keeps its initial choice, which is how the first
        // option or today's date is taken.
        tap(findText(dialog(), "确定"));
    }

    /** Types into the screen's search box, which has the focus as on a device, and presses the keyboard's search key. */
    private static void search(Activity a, String text) {
        EditText box = a.findViewById(R.id.et_search);
        // The assertion makes the test fail here if the box cannot take focus, rather than later
        // in the search.
        assertTrue(box.requestFocus());
        // Makes the activity report the box as its current focus, as a device would after
        // requestFocus.
        shadowOf(a).setCurrentFocus(box);
        box.setText(text);
        // Fires the editor action listener as the keyboard's search key would, which starts the
        // search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void awaitToast(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text does not
        // satisfy the wait once another has followed it.
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static JsonObject order(String id) {
        // Looks up the stored record whose pkId matches, such as "c2", so tests can check what an
        // action wrote.
        return server.store().find("cleanOrders", "pkId", id);
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static CleanOrderActivity awaitLoaded(CleanOrderActivity a) {
        // The list counts as loaded once its swipe refresh stops refreshing; callers wait on this
        // after every filter change before reading rows.
        await("the list", () -> !((SwipeRefreshLayout) a.findViewById(R.id.swipe_refresh)).isRefreshing());
        return a;
    }

    private static List<String> numbers(CleanOrderActivity a) {
        // Reads the adapter's data rather than the row views, so rows not laid out on screen are
        // counted too, in list order.
        return ((CleanKeeperAdapter) ((RecyclerView) a.findViewById(R.id.recycle_view)).getAdapter()).getData().stream()
                .map(CleanOrderListBean.ItemsBean::getCleanNumber).collect(Collectors.toList());
    }

    /** The detail screen as a list row opens it, the order shown. */
    private CleanKeeperOrderDetialActivity detail(String id) {
        CleanKeeperOrderDetialActivity a = open(CleanKeeperOrderDetialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CleanKeeperOrderDetialActivity.class).putExtra("id", id));
        // Waits both for the info tab's fragment to exist and for it to show the stored
        // cleanNumber of this id, so the order is on screen before the test continues.
        await("the order", () -> page(a, CleanInfoFragment.class) != null && findText(page(a, CleanInfoFragment.class), order(id).get("cleanNumber").getAsString()) != null);
        return a;
    }

    private static View page(CleanKeeperOrderDetialActivity a, Class<? extends Fragment> tab) {
        // Returns the view of the first fragment of that type, or null while it has not been added
        // yet, which detail's wait relies on.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (tab.isInstance(f)) return f.getView();
        return null;
    }

    private static void awaitStatus(View info, String status) {
        await("status " + status, () -> status.equals(((TextView) info.findViewById(R.id.tv_status)).getText().toString()));
    }

    private static String shownButtons(View info) {
        StringBuilder s = new StringBuilder();
        // The three action buttons are checked in a fixed order; isShown also needs every parent
        // visible, so a hidden panel hides its buttons.
        for (int id : new int[]{R.id.threell_bt1, R.id.threell_bt2, R.id.threell_bt3}) {
            TextView b = info.findViewById(id);
            if (b.isShown()) s.append(s.length() > 0 ? " " : "").append(b.getText());
        }
        // For example two visible buttons give "驳回 确认"; no visible button gives the empty string.
        return s.toString();
    }

    @Test
    public void browseFromBusinessMenuShowsTheAreasOrdersAndOpensOne() {
        MainActivity main = open(MainActivity.class, signIn("zhangwei"));
        tap(requireText(main, "业务"));
        // Scrolls the business menu so the row at position 2 is laid out before its text is looked
        // up.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfessionsFragment) ((RecyclerView) f.getView().findViewById(R.id.recycle_view)).scrollToPosition(2);
        }
        await("the menu", () -> findText(decor(main), "保洁工单") != null);
        tap(requireText(main, "保洁工单"));
        // awaitStarted yields the Intent the main screen started, so the list is built exactly as
        // the app asked.
        CleanOrderActivity list = awaitLoaded(open(CleanOrderActivity.class, awaitStarted(main, CleanOrderActivity.class)));
        // The five orders of this account's area, listed in descending order of number.
        assertEquals(Arrays.asList("BJ202405020002", "BJ202405010001", "BJ202404280005", "BJ202404200003", "BJ202404100004"), numbers(list));
        await("the counts", () -> findText(decor(list), "全部(5)") != null);
        requireText(list, "指定上门日期:2024-05-06");
        tap(requireText(list, "保洁单号:BJ202405020002"));
        // The first row opens the detail with the stored id "c2" as its extra.
        assertEquals("c2", awaitStarted(list, CleanKeeperOrderDetialActivity.class).getStringExtra("id"));
    }

    @Test
    public void listFiltersByStateTabCleanTypeAndSearchField() {
        signIn("wangqiang");
        CleanOrderActivity list = awaitLoaded(open(CleanOrderActivity.class));
        TabLayout tabs = list.findViewById(R.id.tl_tab);
        // Tab 7 leaves a single order; tab 0 returns to all orders before the type filter is
        // tried.
        tabs.getTabAt(7).select();
        assertEquals(Arrays.asList("BJ202404280005"), numbers(awaitLoaded(list)));
        tabs.getTabAt(0).select();
        awaitLoaded(list);
        tap(list.findViewById(R.id.tv_select));
        // The same content view is tapped again after the popup is reopened, which works only
        // while the screen reuses this popup.
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(findText(types, "深度"));
        tap(types.findViewById(R.id.btn_confirm));
        assertEquals(Arrays.asList("BJ202404200003"), numbers(awaitLoaded(list)));
        tap(list.findViewById(R.id.tv_select));
        // Reset then confirm clears the type filter before the search field is tested.
        tap(types.findViewById(R.id.btn_reset));
        tap(types.findViewById(R.id.btn_confirm));
        awaitLoaded(list);
        tap(list.findViewById(R.id.tv_search));
        // Chooses the house-number field, so the search below matches on house number.
        tap(findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "房源编号"));
        search(list, "FY1002");
        assertEquals(Arrays.asList("BJ202405020002", "BJ202404100004"), numbers(awaitLoaded(list)));
    }

    @Test
    public void detailShowsInfoReworkPhotosFollowUpsAndDialsTheCleaner() {
        signIn("zhangwei");
        CleanKeeperOrderDetialActivity a = detail("c4");
        View info = page(a, CleanInfoFragment.class), step = page(a, CleanStepFragment.class);
        for (String text : new String[]{"已完成", "退租保洁", "2024-04-12", "超时", "返工", "清洁不彻底", "陆师傅"}) assertTrue(text, findText(info, text) != null);
        // A finished order shows none of the three action buttons.
        assertEquals("", shownButtons(info));
        tap(info.findViewById(R.id.tv_pic));
        requireText(open(CleanOrderPicActivity.class, awaitStarted(a, CleanOrderPicActivity.class)), "保洁后");
        tap(findText(info, "查看不合格照片"));
        // The unqualified-photo screen gets the image as the server's base URL plus the stored
        // path.
        assertEquals(Arrays.asList(server.baseUrl() + "img/photo.png"), awaitStarted(a, WorkOrderPicActivity.class).getStringArrayListExtra("image"));
        tap(findText(info, "周阿姨"));
        // Tapping the cleaner's name asks for confirmation first; confirming starts the dial
        // Intent checked below.
        tap(findText(dialog(), "确定"));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13900002001", dial.getAction() + " " + dial.getDataString());
        await("the feedback", () -> findText(step, "反馈内容:租客延迟交房") != null && findText(step, "超期原因:租客未按时搬离") != null);
        // The follow-ups tab shows feedback first; rb_log switches it to the operation log.
        tap(step.findViewById(R.id.rb_log));
        await("the log", () -> findText(step, "操作记录:新增返工单") != null);
        // Under this sign-in the detail for c7 ends in the not-found toast instead of showing the
        // order.
        open(CleanKeeperOrderDetialActivity.class, new Intent(a, CleanKeeperOrderDetialActivity.class).putExtra("id", "c7"));
        awaitToast("保洁单不存在");
    }

    @Test
    public void keeperConfirmsAnEmergencyOrder() {
        signIn("wangqiang");
        View info = page(detail("c1"), CleanInfoFragment.class);
        // An emergency order awaiting the keeper offers reject and confirm.
        assertEquals("驳回 确认", shownButtons(info));
        tap(findText(info, "确认"));
        awaitToast("操作成功");
        awaitStatus(info, "待派单");
        assertEquals("取消 备注 重新指派", shownButtons(info));
        // Confirming writes cleanState 1 to the stored order, matching the pending-dispatch status
        // shown.
        assertEquals(1, order("c1").get("cleanState").getAsInt());
    }

    @Test
    public void keeperRemarksAndReassignsTheDateAfterTheirChecks() {
        signIn("wangqiang");
        View info = page(detail("c2"), CleanInfoFragment.class);
        // The new log entry is appended, so it is read at the index equal to the old count.
        int logs = order("c2").getAsJsonArray("operateLogVoList").size();
        tap(findText(info, "备注"));
        Dialog remark = ShadowDialog.getLatestDialog();
        // An empty remark is refused with a toast and the dialog stays open.
        tap(remark.findViewById(R.id.btn_submit));
        awaitToast("请输入备注");
        ((EditText) remark.findViewById(R.id.et_remark)).setText("钥匙在物业前台");
        tap(remark.findViewById(R.id.btn_submit));
        awaitToast("操作成功");
        assertFalse(remark.isShowing());
        // The stored content prefixes the remark with a full-width colon.
        assertEquals("备注：钥匙在物业前台", order("c2").getAsJsonArray("operateLogVoList").get(logs).getAsJsonObject().get("content").getAsString());
        tap(findText(info, "重新指派"));
        // The reassign panel is part of the info view, not a separate dialog.
        View panel = info.findViewById(R.id.dialog_clean_designate);
        tap(panel.findViewById(R.id.btn_submit));
        awaitToast("请选择日期");
        // The panel's date field carries the et_remark id; pick fills it with today.
        pick(panel.findViewById(R.id.et_remark));
        tap(panel.findViewById(R.id.btn_submit));
        awaitToast("操作成功");
        assertFalse(panel.isShown());
        // The test's own date must match both the stored visit time and the date shown.
        String today = LocalDate.now().toString();
        assertEquals(today, order("c2").getAsJsonObject("purifyInfoVo").get("visitTime").getAsString());
        await("the new date", () -> today.equals(((TextView) info.findViewById(R.id.tv_time)).getText().toString()));
    }

    @Test
    public void rejectCancelAndCancelReworkLeaveOnlyTheActionsOfTheNewState() {
        signIn("liufang");
        // Each of the three orders starts in a state with different actions; each is opened and
        // acted on in turn.
        View rejected = page(detail("c8"), CleanInfoFragment.class);
        tap(findText(rejected, "驳回"));
        awaitStatus(rejected, "已取消");
        assertEquals("", shownButtons(rejected));
        View cancelled = page(detail("c7"), CleanInfoFragment.class);
        tap(findText(cancelled, "取消"));
        awaitStatus(cancelled, "已取消");
        assertEquals("", shownButtons(cancelled));
        View reworked = page(detail("c6"), CleanInfoFragment.class);
        assertEquals("返工取消 备注", shownButtons(reworked));
        tap(findText(reworked, "返工取消"));
        awaitStatus(reworked, "已完成");
        assertEquals("返工", shownButtons(reworked));
        // Cancelling the rework hides the rework marker and empties the stored rework list.
        assertFalse(reworked.findViewById(R.id.tv_back).isShown());
        assertEquals(0, order("c6").getAsJsonArray("reworkInfoVoList").size());
    }

    @Test
    public void reworkOfADoneOrderWithReasonDatePhotoAndRemark() throws Exception {
        signIn("wangqiang");
        CleanKeeperOrderDetialActivity a = detail("c3");
        View info = page(a, CleanInfoFragment.class);
        tap(findText(info, "返工"));
        CleanReworkActivity rework = open(CleanReworkActivity.class, awaitStarted(a, CleanReworkActivity.class));
        View submit = rework.findViewById(R.id.threell_bt2);
        pick(rework.findViewById(R.id.reason_ll));
        pick(rework.findViewById(R.id.time_ll));
        requireText(rework, "清洁不彻底");
        // With reason and date chosen but no photo or description, submit stays disabled.
        assertFalse(submit.isEnabled());
        File dir = Files.createTempDirectory("pictures").toFile();
        Files.write(new File(dir, "dirty.jpg").toPath(), new byte[]{1, 2, 3});
        // Points the picture.dir property at the directory holding the one file before the picker
        // is opened.
        System.setProperty("picture.dir", dir.getPath());
        // Position 0 of the photo grid is tapped to start picking.
        tap(((RecyclerView) rework.findViewById(R.id.rv_contain)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img));
        Intent pickIntent = awaitStarted(rework, PictureSelectorActivity.class);
        Activity picker = open(PictureSelectorActivity.class, pickIntent);
        // Hands the picker's result back to the rework screen, since the result has to be
        // delivered explicitly here.
        shadowOf(rework).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The counter reading 1/10 shows one photo taken after upload.
        await("the upload", () -> findText(decor(rework), "1/10") != null);
        ((EditText) rework.findViewById(R.id.et_describe)).setText("厨房台面仍有油污");
        tap(submit);
        // Saving the rework finishes the screen.
        await("the rework to be saved", rework::isFinishing);
        JsonObject added = order("c3").getAsJsonArray("reworkInfoVoList").get(0).getAsJsonObject();
        assertEquals("清洁不彻底", added.get("reworkReason").getAsString());
        // The rework stores the path returned by the first upload, not the local file path.
        assertEquals(server.store().table("uploads").get(0).get("imgPath"), added.getAsJsonArray("reworkImgs").get(0));
        awaitStatus(info, "待派单");
        // Back on the detail, the order returns to pending dispatch and shows the rework marker.
        assertTrue(info.findViewById(R.id.tv_back).isShown());
    }

    @Test
    public void newOrderFromHouseSearchIsCheckedSavedAndListed() {
        signIn("chenjing");
        CleanOrderActivity list = awaitLoaded(open(CleanOrderActivity.class));
        tap(requireText(list, "新增"));
        CleanAddressSearchActivity search = open(CleanAddressSearchActivity.class, awaitStarted(list, CleanAddressSearchActivity.class));
        // The search box is given focus before the field chooser is opened.
        shadowOf(search).setCurrentFocus(search.findViewById(R.id.et_search));
        tap(search.findViewById(R.id.tv_search));
        tap(requireText(search, "房源编号"));
        search(search, "FY2002");
        await("the house", () -> findText(decor(search), "徐汇区宜山路515弄9号701室") != null);
        tap(requireText(search, "徐汇区宜山路515弄9号701室"));
        CleanOrderAddActivity form = open(CleanOrderAddActivity.class, awaitStarted(search, CleanOrderAddActivity.class));
        // Choosing a house closes the search screen as the form opens.
        assertTrue(search.isFinishing());
        await("the provider", () -> findText(decor(form), "净美家政") != null);
        tap(form.findViewById(R.id.threell_bt2));
        awaitToast("请选择保洁类型");
        // The refused submit saved nothing: the store still holds its eight orders.
        assertEquals(8, server.store().table("cleanOrders").size());
        pick(form.findViewById(R.id.tv_type));
        tap(form.findViewById(R.id.tv_area));
        // Submitting the area dialog with no area chosen is refused with a toast and the dialog
        // stays up.
        tap(dialog().findViewById(R.id.btnSubmit));
        awaitToast("请选择来源");
        tap(findText(dialog(), "卫生间"));
        tap(dialog().findViewById(R.id.btnSubmit));
        pick(form.findViewById(R.id.tv_time));
        ((EditText) form.findViewById(R.id.et_describe)).setText("请带吸尘器");
        tap(form.findViewById(R.id.threell_bt2));
        await("the order to be saved", form::isFinishing);
        // The new order is stored under the next id, c9.
        JsonObject added = order("c9");
        assertEquals("日常保洁 FY2002 卫生间", added.get("cleanTypeName").getAsString() + " " + added.get("houseNumber").getAsString() + " " + added.get("cleanAreasStr").getAsString());
        // The list screen, still open behind the form, refreshes to include the new number.
        await("the list to show it", () -> numbers(list).contains(added.get("cleanNumber").getAsString()));
    }
}
