/*
 * Robolectric tests run the rent, maintenance and complaint work-order screens end to end against
 * the test server, on a tall screen so whole lists are laid out. Before each test the server is
 * started afresh and RxJava's io scheduler is replaced by one on a single thread, so requests run
 * one after another in the order they are made. A test signs in with start, moves on by tapping
 * rows or buttons found by their shown text and builds each started screen with open. It fills
 * forms through pick, pickDate, type and addPhoto, then submits. Results are checked in toasts, in
 * the shown lists and in server records read through fields.
 */
package com.britelin.jroommanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The rent, maintenance and complaint work-order jobs, on a tall screen that shows whole lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class WorkOrderJobsTest extends AppTestSupport {

    /**
     * Each test starts from the seed data. Requests go out one at a time in the order the screens make them: a list
     * loads its first tab and then the chosen one, and the answers must not overtake each other.
     */
    private final ExecutorService requests = Executors.newSingleThreadExecutor();

    @Before
    public void freshStoreAndOrderedRequests() {
        // The server is started before each test, so records that earlier tests added or changed
        // are gone.
        startServer();
        // Every io scheduler is replaced by one over the single-thread executor, which runs queued
        // requests strictly first in, first out.
        rx.Scheduler one = Schedulers.from(requests);
        RxJavaHooks.setOnIOScheduler(s -> one);
    }

    @After
    public void parallelRequests() {
        // Clearing the hook restores the default io scheduler, and shutdownNow drops any request
        // still queued and interrupts a running one.
        RxJavaHooks.setOnIOScheduler(null);
        requests.shutdownNow();
    }

    /** Signs in and opens the screen from the work-bench tile that shows the entry, or from the menu code. */
    private static <T extends Activity> T start(String account, String entry, Class<T> screen) {
        // Login and MainActivity are set up the same way for every account, with the shared
        // password.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, awaitStarted(typeLogin(account, "123456"), MainActivity.class)).setup().get();
        // Entries starting with hkapp are menu codes handled by PressionsManager, e.g.
        // hkappJobRepair; any other entry is the text of a work-bench tile, which is tapped.
        if (entry.startsWith("hkapp")) PressionsManager.handlePression(main, entry);
        else tap(main, entry);
        // Either path must have started the expected screen, since open builds it from the started
        // Intent.
        return open(main, screen);
    }

    /** Opens the screen that the activity started; a view of it has focus, as on a device. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        T a = Robolectric.buildActivity(screen, awaitStarted(from, screen)).setup().get();
        // Focus is requested on the decor view and then handed to the shadow, so getCurrentFocus
        // on the activity returns that view.
        a.getWindow().getDecorView().requestFocus();
        shadowOf(a).setCurrentFocus(a.getWindow().getCurrentFocus());
        return a;
    }

    /** Taps the row that shows the text and opens the screen it starts. */
    private static <T extends Activity> T open(Activity from, String row, Class<T> screen) {
        tap(from, row);
        return open(from, screen);
    }

    private static TextView shown(Activity a, String... texts) {
        // The texts are awaited in order, and only the view of the last one is returned, e.g. the
        // address row after the tab count 处理中(2).
        for (String t : texts) await("\"" + t + "\"", () -> findText(a.getWindow().getDecorView(), t) != null);
        return requireText(a, texts[texts.length - 1]);
    }

    /** Taps the list row, grid cell or tab that shows the text, or the view with the id inside that row. */
    private static void tap(Activity a, String text, int... id) {
        // The climb stops at a direct child of a RecyclerView (a row or cell) or at a view whose
        // class is named TabView (a tab), so the text can sit anywhere inside it.
        View v = shown(a, text);
        while (!(v.getParent() instanceof RecyclerView) && !v.getClass().getSimpleName().equals("TabView")) v = (View) v.getParent();
        (id.length == 0 ? v : v.findViewById(id[0])).performClick();
    }

    private static void toast(String text) {
        // Only the latest toast is compared, so a toast replaced by a later one does not count.
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static List<View> views(View v, Predicate<View> which, List<View> found) {
        // The walk is depth first with each parent before its children, so found lists views in
        // layout order.
        if (which.test(v)) found.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), which, found);
        return found;
    }

    /** Taps the field until its picker shows, turns the picker's wheels to the items and confirms. */
    private static void pick(Activity a, int field, int... items) {
        // The click is inside the condition, so every retry clicks the field again until a dialog
        // is showing.
        await("the picker", () -> {
            a.findViewById(field).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Wheels are taken in layout order and items[i] goes to the i-th wheel; extra wheels keep
        // their row.
        List<View> wheels = views(dialog, v -> v instanceof WheelView, new ArrayList<>());
        for (int i = 0; i < items.length; i++) ((WheelView) wheels.get(i)).setCurrentItem(items[i]);
        findText(dialog, "确定").performClick();
        // Idling after 确定 lets the form run what the confirm posted, such as a check that ends in
        // a toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the day that many days after today in the form's date picker. */
    private static void pickDate(Activity a, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        // The wheel indices take the year minus 1900, the 0-based month as Calendar gives it, and
        // the day minus one, so the 15th is index 14.
        pick(a, R.id.tv_date, c.get(Calendar.YEAR) - 1900, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /** Taps the add-photo cell; the picker returns the photo in its folder. */
    private static void addPhoto(Activity a) throws Exception {
        // A new temporary folder with a three-byte door.jpg is made for each call, and its path is
        // handed over through the picture.dir system property.
        File dir = Files.createTempDirectory("pics").toFile();
        Files.write(new File(dir, "door.jpg").toPath(), new byte[]{1, 2, 3});
        System.setProperty("picture.dir", dir.getPath());
        ((RecyclerView) a.findViewById(R.id.recycle_view)).getChildAt(0).performClick();
        Intent pick = awaitStarted(a, PictureSelectorActivity.class);
        // The picker is only created, not resumed, and its result code and Intent are delivered
        // back to the form as the answer to the picking request.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).create().get();
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Types into the text field (or the counted text box) with the id that is shown. */
    private static EditText type(Activity a, int id, String text) {
        // The first shown view with the id wins; when it is not an EditText, its et_describe child
        // is used, and no shown view makes get(0) fail.
        View v = views(a.getWindow().getDecorView(), f -> f.getId() == id && f.isShown(), new ArrayList<>()).get(0);
        EditText field = (EditText) (v instanceof EditText ? v : v.findViewById(R.id.et_describe));
        field.setText(text);
        return field;
    }

    private static void search(Activity a, String text) {
        EditText box = type(a, R.id.et_search, text);
        // The search box gets focus before the IME search action, as when a user presses search on
        // the keyboard.
        shadowOf(a).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void submit(Activity a) {
        a.findViewById(R.id.btn_submit).performClick();
    }

    /** The record's fields, joined by spaces. */
    private static String fields(String table, String pkid, String... names) {
        // With a null pkid the table's first record is read, which is the record the tests check
        // after a form adds one.
        JsonObject o = pkid == null ? server.store().table(table).get(0) : server.store().find(table, "pkid", pkid);
        StringBuilder b = new StringBuilder();
        // Array fields give their size and others their string value, so a follow record with one
        // photo yields 1 for url.
        for (String n : names) b.append(b.length() == 0 ? "" : " ").append(o.get(n).isJsonArray() ? o.getAsJsonArray(n).size() : o.get(n).getAsString());
        return b.toString();
    }

    // ---- one test per job

    @Test
    public void rentQueueFromShortcutListsMyOrdersAndAcceptsOne() {
        // The shortcut tile 租管工单 opens the rent list, where the in-progress tab shows 2 orders.
        RentworkorderActivity rent = start("zhangwei", "租管工单", RentworkorderActivity.class);
        shown(rent, "处理中(2)", "浦东新区东方路800号303室");
        tap(rent, "浦东新区锦绣路100弄3号601室", R.id.btn_follow);
        toast("接单成功");
        // Accepting stores state 3 and handler 1001 on the order, and the in-progress tab then
        // counts 3.
        assertEquals("3 1001", fields("workOrders", "wo-r1", "state", "handlerId"));
        shown(rent, "处理中(3)");
    }

    @Test
    public void orderInProgressShowsDetailsFollowRecordsAndPictures() {
        // The to-do tile 租管工单待处理 opens the same rent list as the shortcut.
        RentworkorderActivity rent = start("zhangwei", "租管工单待处理", RentworkorderActivity.class);
        WorkerorderDetialActivity detail = open(rent, "浦东新区张杨路500号1202室", WorkerorderDetialActivity.class);
        shown(detail, "室友深夜噪音，要求协调");
        // An order in progress shows no bottom bar, so there is nothing to accept on the details.
        assertFalse(detail.findViewById(R.id.rl_bottom).isShown());
        // The picture link is tapped inside the follow record's row, found by the record's text.
        tap(detail, "更进记录：已电话联系双方，约定周末上门协调", R.id.tv_pic);
        WorkOrderPicActivity pics = open(detail, WorkOrderPicActivity.class);
        // That follow record holds two pictures.
        assertEquals(2, ((RecyclerView) pics.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void followUpWithPhotoFinishesTheOrder() throws Exception {
        RentworkorderActivity rent = start("zhangwei", "租管工单待处理", RentworkorderActivity.class);
        tap(rent, "浦东新区张杨路500号1202室", R.id.btn_follow);
        AddNewFollowActivity follow = open(rent, AddNewFollowActivity.class);
        // Item 1 is chosen in the type, feedback and overtime-reason pickers, which the record
        // shows as 上门处理, 办结 and t3-2.
        pick(follow, R.id.tv_type, 1);
        pick(follow, R.id.tv_feedback, 1);
        pick(follow, R.id.tv_overtime_reason, 1);
        type(follow, R.id.en_room, "上门协调后噪音已解决");
        addPhoto(follow);
        submit(follow);
        toast("跟进成功");
        assertTrue(follow.isFinishing());
        // The last field is the photo list, whose size 1 comes from the single photo added.
        assertEquals("上门处理 办结 t3-2 1", fields("workOrderFollows", null, "typeName", "stateName", "exceedCause", "url"));
        // Finishing the follow-up also marks the order 已办结.
        assertEquals("已办结", fields("workOrders", "wo-r2", "stateName"));
    }

    @Test
    public void newMaintenanceOrderForContractFoundByPhone() {
        MaintainOrderActivity maintain = start("wangqiang", "hkappJobRepair", MaintainOrderActivity.class);
        shown(maintain, "新增").performClick();
        OrderSearchActivity search = open(maintain, OrderSearchActivity.class);
        // The contract is found by the tenant's phone number through the IME search action.
        search(search, "13911112222");
        AddNewWorkerorderActivity form = open(search, "浦东新区锦绣路100弄3号601室", AddNewWorkerorderActivity.class);
        // The form shows 维修工单, the maintenance type, because it was reached from the maintenance
        // list.
        shown(form, "维修工单");
        pick(form, R.id.tv_workerorder_type, 1);
        pickDate(form, 2);
        pick(form, R.id.tv_time, 1);
        type(form, R.id.en_room, "门锁损坏无法反锁");
        submit(form);
        toast("新增成功");
        // Type index 1 is stored as 紧急 and time slot 1 as 13:00--17:00; launcher 1003 and the
        // contract's contact and id come from the signed-in account and the search.
        assertEquals("0 紧急 13:00--17:00 1003 周杰 13911112222 rc-101", fields("workOrders", null,
                "cidtype", "typeName", "appointmenttime", "launcherId", "clientUserName", "cidphone", "contractId"));
    }

    @Test
    public void maintenanceOrdersOfAHousekeeperOpenWithoutAcceptBar() {
        MaintainOrderActivity maintain = start("wangqiang", "hkappJobRepair", MaintainOrderActivity.class);
        // The in-progress tab counts 1, and the row shows the overdue mark 上门超时.
        shown(maintain, "处理中(1)", "上门超时");
        WorkerorderDetialActivity detail = open(maintain, "浦东新区锦绣路100弄5号201室", WorkerorderDetialActivity.class);
        shown(detail, "卫生间水管漏水");
        // As with a rent order in progress, the details open without the accept bar.
        assertFalse(detail.findViewById(R.id.rl_bottom).isShown());
    }

    @Test
    public void complaintQueueFromTodoListsMineWithCountsAndSearch() {
        ComplainWorkerorderActivity list = start("zhangwei", "投诉工单", ComplainWorkerorderActivity.class);
        shown(list, "待调查(2)", "已定责(1)");
        tap(list, "浦东新区东方路800号303室", R.id.btn_follow);
        // The follow button on this row opens the follow form with handelRank assist, as for a
        // co-handler.
        assertEquals("assist", awaitStarted(list, ComplainOrderFollowActivity.class).getStringExtra("handelRank"));
        // Typing alone filters the list, without a search action, until the non-matching row is
        // gone.
        type(list, R.id.et_search, "服务");
        await("the search", () -> findText(list.getWindow().getDecorView(), "浦东新区锦绣路100弄3号601室") == null);
        shown(list, "浦东新区东方路800号303室");
    }

    @Test
    public void complaintRowOpensDetailsPenaltyAndFeedbackRecords() {
        ComplainWorkerorderActivity list = start("zhangwei", "投诉工单", ComplainWorkerorderActivity.class);
        // The tab is tapped through the TabView branch of tap.
        tap(list, "已定责(1)");
        ComplainWorkerorderDetialActivity detail = open(list, "浦东新区世纪大道88号1808室", ComplainWorkerorderDetialActivity.class);
        // The details show the responsibility, the reason, the group, a masked value and the
        // responsible housekeeper with their role.
        shown(detail, "有效投诉", "未按约定时间上门", "浦东二组", "**", "王强(收房管家)");
        assertFalse(detail.findViewById(R.id.rl_bottom).isShown());
        // The pictures of one feedback record are opened from its row, and the started Intent
        // carries one image path.
        tap(detail, "张伟(出房管家)", R.id.tv_pic);
        assertEquals(1, awaitStarted(detail, WorkOrderPicActivity.class).getStringArrayListExtra("image").size());
    }

    @Test
    public void settlementWithPhotoFromDetailsMovesComplaintOnAndListFollows() throws Exception {
        ComplainWorkerorderActivity list = start("zhangwei", "投诉工单", ComplainWorkerorderActivity.class);
        ComplainWorkerorderDetialActivity detail = open(list, "浦东新区锦绣路100弄3号601室", ComplainWorkerorderDetialActivity.class);
        shown(detail, "跟进").performClick();
        ComplainOrderFollowActivity follow = open(detail, ComplainOrderFollowActivity.class);
        pick(follow, R.id.tv_type, 1);
        type(follow, R.id.en_room, "已与租客和解");
        addPhoto(follow);
        submit(follow);
        await("the form to close", follow::isFinishing);
        // The feedback is stored against cp-1 as main handler with type 和解, and one image.
        assertEquals("cp-1 主处理人 和解 1", fields("complaintFeedbacks", null, "complaintId", "type", "typeName", "imgList"));
        assertEquals("待确认", fields("complaints", "cp-1", "stateName"));
        // The list, still open below, counts one more 待确认 and one fewer 待调查 when it shows again.
        shown(list, "待确认(2)", "待调查(1)");
    }

    // ---- rules and branches

    @Test
    public void followUpNeedsAReasonAndLongerTextAndRefusesExtendingAnOverdueOrder() {
        RentworkorderActivity rent = start("zhangwei", "租管工单待处理", RentworkorderActivity.class);
        tap(rent, "浦东新区杨高南路200号502室", R.id.btn_follow);
        AddNewFollowActivity follow = open(rent, AddNewFollowActivity.class);
        // Type 0 needs a reason picker, which is why tv_reason is picked later.
        pick(follow, R.id.tv_type, 0);
        type(follow, R.id.en_room, "太短");
        // Feedback 4, an extension request, is refused for an overdue order with a toast.
        pick(follow, R.id.tv_feedback, 4);
        toast("当前工单已超期时不允许申请延期");
        pick(follow, R.id.tv_feedback, 2);
        // With feedback 2 chosen the submit button stays disabled until a reason is picked.
        assertFalse(follow.findViewById(R.id.btn_submit).isEnabled());
        pick(follow, R.id.tv_reason, 1);
        submit(follow);
        toast("不能少于5个字哟");
        // The too-short text is refused before anything is sent, so the table still holds its two
        // seed follow records.
        assertEquals(2, server.store().table("workOrderFollows").size());
        type(follow, R.id.en_room, "需要专业维修人员处理");
        submit(follow);
        toast("跟进成功");
        // The follow-up is stored as 申请转派 with reason t2-2, and the order stays 处理中.
        assertEquals("申请转派 t2-2", fields("workOrderFollows", null, "stateName", "applyCause"));
        assertEquals("处理中", fields("workOrders", "wo-r3", "stateName"));
    }

    @Test
    public void acceptFromDetailsShowsTheRefusalWhenTakenElseCloses() {
        RentworkorderActivity rent = start("zhangwei", "租管工单", RentworkorderActivity.class);
        WorkerorderDetialActivity detail = open(rent, "浦东新区锦绣路100弄3号601室", WorkerorderDetialActivity.class);
        shown(detail, "24h");
        // The order is marked taken in the store behind the screen's back, so the server refuses
        // the accept.
        server.store().find("workOrders", "pkid", "wo-r1").addProperty("state", 3);
        detail.findViewById(R.id.btn_take_order).performClick();
        toast("该工单已被接单或已关闭");
        // After the refusal the details stay open.
        assertFalse(detail.isFinishing());
        server.store().find("workOrders", "pkid", "wo-r1").addProperty("state", 2);
        // Idling lets the refusal finish on the main thread before the second accept.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.btn_take_order).performClick();
        toast("接单成功");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void newRentOrderForAHouseChecksDateSlotTextAndContact() {
        RentworkorderActivity rent = start("zhangwei", "租管工单", RentworkorderActivity.class);
        rent.findViewById(R.id.tv_add).performClick();
        OrderSearchActivity search = open(rent, OrderSearchActivity.class);
        // Tapping tv_search and then 房屋编号 switches the search to house numbers.
        search.findViewById(R.id.tv_search).performClick();
        shown(search, "房屋编号").performClick();
        search(search, "PD9999");
        // An unknown house number is refused with a toast.
        toast("未找到该房源");
        search(search, "PD0101");
        shown(search, "浦东新区锦绣路100弄3号601室");
        // The found house is opened through ll_history_search2, not through its address row.
        search.findViewById(R.id.ll_history_search2).performClick();
        AddNewWorkerorderActivity form = open(search, AddNewWorkerorderActivity.class);
        shown(form, "租务工单");
        // A time slot cannot be picked before a date, and today is refused as a date.
        pick(form, R.id.tv_time, 0);
        toast("请先选择日期");
        pickDate(form, 0);
        toast("请选择正确的日期");
        // A day 7 or 8 days out, 8 once the hour is 17 or later, is picked; the test only checks
        // that the date field is filled afterwards.
        pickDate(form, Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 17 ? 8 : 7);
        assertFalse(((TextView) form.findViewById(R.id.tv_date)).getText().toString().isEmpty());
        pickDate(form, 2);
        pick(form, R.id.tv_time, 0);
        pick(form, R.id.tv_workerorder_area, 3);
        // Text of five characters or fewer, a missing contact name and a seven-digit phone are
        // each refused with their own toast.
        type(form, R.id.en_room, "灯不亮");
        submit(form);
        toast("字数要多于5个字哦!");
        type(form, R.id.en_room, "客厅灯不亮需要更换");
        submit(form);
        toast("请输入联系人姓名");
        type(form, R.id.et_cname, "周杰");
        type(form, R.id.et_cphone, "1391111");
        submit(form);
        toast("请确定联系人电话正确");
        type(form, R.id.et_cphone, "13911112222");
        submit(form);
        toast("新增成功");
        // cidtype 1 is the rent form, region index 3 is stored as 公共区域, and the house number comes
        // from the search.
        assertEquals("1 公共区域 PD0101 周杰", fields("workOrders", null, "cidtype", "functionregion", "houseNumber", "clientUserName"));
    }

    @Test
    public void managerSeesPartnersMaintenanceOrdersAndAddsAMaintenanceOrder() {
        // The same menu code opens SuperiorMaintainOrderActivity for this manager account, listing
        // partners' orders under 我的伙伴.
        SuperiorMaintainOrderActivity superior = start("zhaomin", "hkappJobRepair", SuperiorMaintainOrderActivity.class);
        shown(superior, "我的伙伴", "浦东新区锦绣路100弄5号201室");
        superior.findViewById(R.id.tv_add).performClick();
        // The add button starts the search with type 0.
        assertEquals(0, awaitStarted(superior, OrderSearchActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void feedbackNeedsTypeAndTextAndIsOnlyFeedbackForACoHandler() {
        ComplainWorkerorderActivity list = start("zhangwei", "投诉工单", ComplainWorkerorderActivity.class);
        tap(list, "浦东新区东方路800号303室", R.id.btn_follow);
        ComplainOrderFollowActivity follow = open(list, ComplainOrderFollowActivity.class);
        // For a co-handler the type is fixed as 反馈 and its field cannot be tapped.
        assertFalse(shown(follow, "反馈").isClickable());
        // Empty text is refused; two characters are the minimum.
        submit(follow);
        toast("请输入至少2个字哟~");
        type(follow, R.id.en_room, "已协助核实");
        submit(follow);
        await("the form to close", follow::isFinishing);
        assertEquals("cp-2 协同处理人 反馈", fields("complaintFeedbacks", null, "complaintId", "type", "typeName"));
        // A co-handler's feedback leaves the complaint 待调查.
        assertEquals("待调查", fields("complaints", "cp-2", "stateName"));
        // Opened as main handler through getLaunchIntent with rank main, the form instead refuses
        // text without a feedback type.
        Activity asMain = Robolectric.buildActivity(ComplainOrderFollowActivity.class,
                ComplainOrderFollowActivity.getLaunchIntent(list, "cp-1", "main")).setup().get();
        type(asMain, R.id.en_room, "已调查");
        submit(asMain);
        toast("请选择反馈类型哟~");
    }
}
