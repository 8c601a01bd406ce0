package com.britelin.jroommanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

/** The rent, maintenance and complaint work-order jobs (W1-W8). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class WorkOrderJobsTest extends AppTestSupport {

    /**
     * Every test starts from the seed data. Requests go out one at a time, in the order the screens make them: the
     * lists load a first page and then the page of the chosen tab, and their answers must not overtake each other.
     */
    @Before
    public void freshStoreAndOrderedRequests() {
        startServer();
        ExecutorService one = Executors.newSingleThreadExecutor();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.from(one));
    }

    @After
    public void parallelRequests() {
        RxJavaHooks.setOnIOScheduler(null);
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

    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + t + (v.isShown() ? "" : " (hidden)") + (v.isEnabled() ? "" : " (disabled)"));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    private static TextView shown(Activity a, String text) {
        try { await("\"" + text + "\"", () -> findText(a.getWindow().getDecorView(), text) != null); } catch (AssertionError e) { dump(a.getWindow().getDecorView(), ""); throw e; }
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
        try {
            await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", last toast: " + ShadowToast.getTextOfLatestToast());
        }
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
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The shown view with the id. */
    private static View field(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = field(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static void search(Activity a, String text) {
        EditText box = (EditText) field(a.getWindow().getDecorView(), R.id.et_search);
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

    @Test
    public void newMaintenanceOrderFromContractFoundByPhone() {
        MainActivity main = signIn("wangqiang");
        PressionsManager.handlePression(main, "hkappJobRepair");
        MaintainOrderActivity maintain = open(main, MaintainOrderActivity.class);
        shown(maintain, "新增").performClick();
        OrderSearchActivity search = open(maintain, OrderSearchActivity.class);
        search(search, "13911112222");
        tap(search, "浦东新区锦绣路100弄3号601室");
        AddNewWorkerorderActivity form = open(search, AddNewWorkerorderActivity.class);
        shown(form, "维修工单");
        pick(form, R.id.tv_workerorder_type, 1);
        pickDate(form, 2);
        pick(form, R.id.tv_time, 1);
        type(form, R.id.en_room, "门锁损坏无法反锁");
        form.findViewById(R.id.btn_submit).performClick();
        toast("新增成功");
        JsonObject o = first("workOrders");
        assertEquals("0 紧急 13:00--17:00 1003 周杰 13911112222 rc-101", o.get("cidtype") + " " + o.get("typeName").getAsString() + " "
                + o.get("appointmenttime").getAsString() + " " + o.get("launcherId").getAsString() + " " + o.get("clientUserName").getAsString()
                + " " + o.get("cidphone").getAsString() + " " + o.get("contractId").getAsString());
    }

    @Test
    public void maintenanceOrdersOfAHousekeeperOpenWithoutAcceptBar() {
        MainActivity main = signIn("wangqiang");
        PressionsManager.handlePression(main, "hkappJobRepair");
        MaintainOrderActivity maintain = open(main, MaintainOrderActivity.class);
        shown(maintain, "处理中(1)");
        shown(maintain, "上门超时");
        tap(maintain, "浦东新区锦绣路100弄5号201室");
        WorkerorderDetialActivity detail = open(maintain, WorkerorderDetialActivity.class);
        shown(detail, "卫生间水管漏水");
        assertFalse(detail.findViewById(R.id.rl_bottom).isShown());
    }

    @Test
    public void complaintQueueFromTodoListsMineWithCountsAndSearch() {
        MainActivity main = signIn("zhangwei");
        tap(main, "投诉工单");
        ComplainWorkerorderActivity list = open(main, ComplainWorkerorderActivity.class);
        shown(list, "待调查(2)");
        shown(list, "已定责(1)");
        tapIn(list, "浦东新区东方路800号303室", R.id.btn_follow);
        assertEquals("assist", awaitStarted(list, ComplainOrderFollowActivity.class).getStringExtra("handelRank"));
        ((EditText) field(list.getWindow().getDecorView(), R.id.et_search)).setText("服务");
        await("the search", () -> findText(list.getWindow().getDecorView(), "浦东新区锦绣路100弄3号601室") == null);
        shown(list, "浦东新区东方路800号303室");
    }

    @Test
    public void complaintRowOpensDetailsPenaltyAndFeedbackRecords() {
        MainActivity main = signIn("zhangwei");
        tap(main, "投诉工单");
        ComplainWorkerorderActivity list = open(main, ComplainWorkerorderActivity.class);
        tap(list, "已定责(1)");
        tap(list, "浦东新区世纪大道88号1808室");
        ComplainWorkerorderDetialActivity detail = open(list, ComplainWorkerorderDetialActivity.class);
        for (String text : new String[]{"有效投诉", "未按约定时间上门", "浦东二组", "**", "王强(收房管家)"}) shown(detail, text);
        assertFalse(detail.findViewById(R.id.rl_bottom).isShown());
        tapIn(detail, "张伟(出房管家)", R.id.tv_pic);
        assertEquals(1, awaitStarted(detail, WorkOrderPicActivity.class).getStringArrayListExtra("image").size());
    }

    @Test
    public void settlementWithPhotoFromDetailsMovesComplaintOnAndListFollows() throws Exception {
        MainActivity main = signIn("zhangwei");
        tap(main, "投诉工单");
        ComplainWorkerorderActivity list = open(main, ComplainWorkerorderActivity.class);
        tap(list, "浦东新区锦绣路100弄3号601室");
        ComplainWorkerorderDetialActivity detail = open(list, ComplainWorkerorderDetialActivity.class);
        shown(detail, "跟进").performClick();
        ComplainOrderFollowActivity follow = open(detail, ComplainOrderFollowActivity.class);
        pick(follow, R.id.tv_type, 1);
        type(follow, R.id.en_room, "已与租客和解");
        addPhoto(follow, R.id.recycle_view);
        follow.findViewById(R.id.btn_submit).performClick();
        await("the form to close", follow::isFinishing);
        JsonObject f = first("complaintFeedbacks");
        assertEquals("cp-1 和解 1", f.get("complaintId").getAsString() + " " + f.get("typeName").getAsString() + " " + f.getAsJsonArray("imgList").size());
        assertEquals("1", row("complaints", "cp-1").get("state").getAsString());
        shown(list, "待确认(2)");
        shown(list, "待调查(1)");
    }

    // ---- rules and branches

    @Test
    public void followUpRequiresReasonsRefusesExtensionOfOverdueOrderAndShortText() {
        MainActivity main = signIn("zhangwei");
        tap(main, "租管工单待处理");
        RentworkorderActivity rent = open(main, RentworkorderActivity.class);
        tapIn(rent, "浦东新区杨高南路200号502室", R.id.btn_follow);
        AddNewFollowActivity follow = open(rent, AddNewFollowActivity.class);
        View submit = follow.findViewById(R.id.btn_submit);
        pick(follow, R.id.tv_type, 0);
        type(follow, R.id.en_room, "太短");
        pick(follow, R.id.tv_feedback, 4);
        toast("当前工单已超期时不允许申请延期");
        pick(follow, R.id.tv_feedback, 2);
        assertTrue(follow.findViewById(R.id.ll_reson).isShown());
        assertFalse(submit.isEnabled());
        pick(follow, R.id.tv_reason, 1);
        submit.performClick();
        toast("不能少于5个字哟");
        assertEquals(2, server.store().table("workOrderFollows").size());
        type(follow, R.id.en_room, "需要专业维修人员处理");
        submit.performClick();
        toast("跟进成功");
        assertEquals("申请转派 t2-2", first("workOrderFollows").get("stateName").getAsString() + " " + first("workOrderFollows").get("applyCause").getAsString());
        assertEquals("处理中", row("workOrders", "wo-r3").get("stateName").getAsString());
    }

    @Test
    public void orderInProgressShowsFollowRecordsAndPicturesWithoutAcceptBar() {
        MainActivity main = signIn("zhangwei");
        tap(main, "租管工单待处理");
        RentworkorderActivity rent = open(main, RentworkorderActivity.class);
        tap(rent, "浦东新区张杨路500号1202室");
        WorkerorderDetialActivity detail = open(rent, WorkerorderDetialActivity.class);
        assertFalse(detail.findViewById(R.id.rl_bottom).isShown());
        tapIn(detail, "更进记录：已电话联系双方，约定周末上门协调", R.id.tv_pic);
        WorkOrderPicActivity pics = open(detail, WorkOrderPicActivity.class);
        assertEquals(2, ((RecyclerView) pics.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void acceptingAnOrderSomeoneTookShowsTheRefusalAndStays() {
        MainActivity main = signIn("zhangwei");
        tap(main, "租管工单");
        RentworkorderActivity rent = open(main, RentworkorderActivity.class);
        tap(rent, "浦东新区锦绣路100弄3号601室");
        WorkerorderDetialActivity detail = open(rent, WorkerorderDetialActivity.class);
        row("workOrders", "wo-r1").addProperty("state", 3);
        detail.findViewById(R.id.btn_take_order).performClick();
        toast("该工单已被接单或已关闭");
        assertFalse(detail.isFinishing());
    }

    @Test
    public void newRentOrderForAHouseChecksDateSlotTextAndContact() {
        MainActivity main = signIn("zhangwei");
        tap(main, "租管工单");
        RentworkorderActivity rent = open(main, RentworkorderActivity.class);
        rent.findViewById(R.id.tv_add).performClick();
        OrderSearchActivity search = open(rent, OrderSearchActivity.class);
        search.findViewById(R.id.tv_search).performClick();
        shown(search, "房屋编号").performClick();
        search(search, "PD9999");
        toast("未找到该房源");
        search(search, "PD0101");
        shown(search, "浦东新区锦绣路100弄3号601室");
        search.findViewById(R.id.ll_history_search2).performClick();
        AddNewWorkerorderActivity form = open(search, AddNewWorkerorderActivity.class);
        shown(form, "租务工单");
        pick(form, R.id.tv_time, 0);
        toast("请先选择日期");
        pickDate(form, 0);
        toast("请选择正确的日期");
        pickDate(form, 2);
        pick(form, R.id.tv_time, 0);
        pick(form, R.id.tv_workerorder_area, 3);
        type(form, R.id.en_room, "灯不亮");
        View submit = form.findViewById(R.id.btn_submit);
        submit.performClick();
        toast("字数要多于5个字哦!");
        type(form, R.id.en_room, "客厅灯不亮需要更换");
        submit.performClick();
        toast("请输入联系人姓名");
        type(form, R.id.et_cname, "周杰");
        type(form, R.id.et_cphone, "1391111");
        submit.performClick();
        toast("请确定联系人电话正确");
        int before = server.store().table("workOrders").size();
        type(form, R.id.et_cphone, "13911112222");
        submit.performClick();
        toast("新增成功");
        assertEquals(before + 1, server.store().table("workOrders").size());
        assertEquals("1 公共区域 PD0101", first("workOrders").get("cidtype") + " " + first("workOrders").get("functionregion").getAsString()
                + " " + first("workOrders").get("houseNumber").getAsString());
    }

    @Test
    public void managerSeesPartnersMaintenanceOrdersAndAddsMaintenanceOrders() {
        MainActivity main = signIn("zhaomin");
        PressionsManager.handlePression(main, "hkappJobRepair");
        SuperiorMaintainOrderActivity superior = open(main, SuperiorMaintainOrderActivity.class);
        shown(superior, "我的伙伴");
        shown(superior, "浦东新区锦绣路100弄5号201室");
        superior.findViewById(R.id.tv_add).performClick();
        assertEquals(0, awaitStarted(superior, OrderSearchActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void coHandlerFeedbackIsFixedToFeedbackAndNeedsText() {
        MainActivity main = signIn("zhangwei");
        tap(main, "投诉工单");
        ComplainWorkerorderActivity list = open(main, ComplainWorkerorderActivity.class);
        tapIn(list, "浦东新区东方路800号303室", R.id.btn_follow);
        ComplainOrderFollowActivity follow = open(list, ComplainOrderFollowActivity.class);
        assertFalse(shown(follow, "反馈").isClickable());
        View submit = follow.findViewById(R.id.btn_submit);
        submit.performClick();
        toast("请输入至少2个字哟~");
        type(follow, R.id.en_room, "好");
        submit.performClick();
        toast("请输入至少2个字哟~");
        type(follow, R.id.en_room, "已协助核实");
        submit.performClick();
        await("the form to close", follow::isFinishing);
        assertEquals("协同处理人 反馈", first("complaintFeedbacks").get("type").getAsString() + " " + first("complaintFeedbacks").get("typeName").getAsString());
        assertEquals("0", row("complaints", "cp-2").get("state").getAsString());
        ComplainOrderFollowActivity main2 = Robolectric.buildActivity(ComplainOrderFollowActivity.class,
                ComplainOrderFollowActivity.getLaunchIntent(list, "cp-1", "main")).setup().get();
        type(main2, R.id.en_room, "已调查");
        main2.findViewById(R.id.btn_submit).performClick();
        toast("请选择反馈类型哟~");
    }
}
