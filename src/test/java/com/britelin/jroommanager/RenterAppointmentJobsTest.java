/*
 * Drives the renter viewing-request screens under Robolectric the way a signed-in housekeeper or
 * manager would, by tapping visible texts, dialog buttons and list rows. After each step it checks
 * both the screen and the request rows that `server.store()` holds. Screens are reached through
 * the menus (`renterList`, `signIn`) or started directly with the extras the list passes
 * (`detail`, the change-viewing test). Every screen goes through `start`, which records its
 * controller in the static `started` list so that `closeScreens` can close them all after each
 * test. Data arrives asynchronously, so checks wait through `await` for texts, toasts and store
 * rows instead of asserting at once.
 */
package com.britelin.jroommanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.britelin.jroommanager.view.activity.*;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.appointment.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

/** The renter viewing-request jobs: the list, adding a customer, and each follow-up step of a request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class RenterAppointmentJobsTest extends AppTestSupport {

    @Test
    public void listShowsOwnAndPoolRequestsWithCountdownGrabsAPoolRequestAndFiltersByChannel() {
        NewRenterAppointmentActivity list = renterList();
        // The countdown must read 3 or 4 minutes plus any seconds, e.g. 超时倒计时：3分59秒, so the check
        // does not depend on how long the test has run.
        assertTrue(text(row(list, "客户姓名:王小明"), R.id.tv_over_time).matches("超时倒计时：[34]分\\d+秒"));
        // Another housekeeper's request must not appear in this housekeeper's list at all.
        assertTrue("another housekeeper's request", gone(list, "客户姓名:张飞"));
        // The phone icon first asks for confirmation; only after 确定 does the list start an
        // activity whose data is the customer's tel: URI.
        row(list, "客户姓名:王小明").findViewById(R.id.iv_phone).performClick();
        dialogTap("确定");
        assertEquals("tel:13800001001", shadowOf(list).getNextStartedActivity().getDataString());
        // The share button on a pool request grabs it; after the toast, request 309 in the store
        // belongs to housekeeper 1001.
        row(list, "客户姓名:诸葛亮").findViewById(R.id.btn_share).performClick();
        toast("抢单成功");
        assertEquals(1001, bespeak(309).get("housekeeperId").getAsInt());
        // Once the request is the housekeeper's own, its row is rebound and shows the call button.
        await("the grabbed request's call button", () -> row(list, "客户姓名:诸葛亮").findViewById(R.id.phone).isShown());
        // The 渠道 filter with 个人商机 drops 王小明's row; `row` then fails unless 孙尚香's row is still
        // shown.
        tap(list, "渠道");
        tap(list, "个人商机");
        await("personal leads only", () -> gone(list, "客户姓名:王小明"));
        row(list, "客户姓名:孙尚香");
    }

    @Test
    public void addingAnIntentionCustomerChecksTheFormAndTheListShowsTheNewRequest() {
        NewRenterAppointmentActivity list = renterList();
        // The right icon opens a popup window; its tv_owner item is reached through the latest
        // popup the shadow application recorded.
        list.findViewById(R.id.iv_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_owner).performClick();
        NewAppointAddIntentClientActivity add = open(list, NewAppointAddIntentClientActivity.class);
        int requests = server.store().table("renterBespeaks").size();
        // An empty form is rejected, and the name is the first thing checked.
        tap(add, "提交");
        toast("请输入姓名");
        type(add, R.id.et_name, "杨过");
        type(add, R.id.et_phone, "1391234");
        type(add, R.id.et_people, "2");
        // `pick` waits until the source dialog shows 朋友介绍, taps it, then confirms; money and time
        // keep their defaults, and the area only waits for 陆家嘴 to be listed.
        pick(add, R.id.et_from, "朋友介绍", "朋友介绍");
        pick(add, R.id.et_money, "确定");
        pick(add, R.id.et_time, "确定");
        pick(add, R.id.et_area, "陆家嘴");
        tap(add, "提交");
        // A 7-digit number fails the phone check even though every other field is filled.
        toast("手机号格式不正确");
        assertEquals(requests, server.store().table("renterBespeaks").size());
        type(add, R.id.et_phone, "13912345678");
        tap(add, "提交");
        toast("意向客户添加成功了哟~");
        assertTrue(add.isFinishing());
        row(list, "客户姓名:杨过");
        JsonObject added = server.store().find("renterBespeaks", "renterName", "杨过");
        // The chosen 朋友介绍 is stored as source "3", and the untouched money choice as budget 不限.
        assertEquals("3/不限", added.get("source").getAsString() + "/" + added.get("budget").getAsString());
    }

    @Test
    public void callingANewRequestOpensTheCallCentrePageWhichReportsTheCall() throws Exception {
        NewRenterAppointmentActivity list = renterList();
        // The row's text is not clickable itself, so `click` climbs to the row view.
        click(row(list, "客户姓名:吕布"));
        NewRenterAppointDetialActivity detail = open(list, NewRenterAppointDetialActivity.class);
        shown(detail, "待跟进");
        // The detail countdown for this request must read 2 or 3 minutes.
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_overtime).matches("超时倒计时：[23]分\\d+秒"));
        // 去电 opens the call page in a WebView; the URL carries an agent token for 1001 plus the
        // request's phone number and id (310).
        tap(detail, "去电");
        WebViewActivity page = open(detail, WebViewActivity.class);
        WebView web = (WebView) page.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().matches(".*/udesk/toCall\\?token=agent-1001-\\w+&phone=13900000310&bizId=310"));
        // Opening the call page alone moves request 310 to status "1".
        assertEquals("1", status(310));
        // The page's script interface is registered under the name "android"; `setAccessible` lets
        // reflection invoke `call` even when the interface's class is not public.
        Object script = shadowOf(web).getJavascriptInterface("android");
        Method call = script.getClass().getMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        call.invoke(script, "call-1", "conv-1", "1");
        // The call record is stored asynchronously, and it links call-1 to request 310.
        await("the call record", () -> server.store().find("callRecords", "callId", "call-1") != null);
        assertEquals("310", server.store().find("callRecords", "callId", "call-1").get("bespeakId").getAsString());
    }

    @Test
    public void aFinishedRequestShowsItsRecordsAndHistoryAndCannotBeWorked() {
        // Request 307 is finished: it shows a contract number and an action count of 转/1.
        NewRenterAppointDetialActivity detail = detail(307);
        shown(detail, "签约合同号:HT20240605001");
        assertEquals("转/1", text(detail.getWindow().getDecorView(), R.id.action_num));
        // Each of the five action controls, including the transfer button tv_right, must be
        // hidden.
        for (int id : new int[]{R.id.threell_bt1, R.id.threell_bt2, R.id.threell_bt22, R.id.threell_bt3, R.id.tv_right}) {
            assertFalse(detail.findViewById(id).isShown());
        }
        tap(detail, "历史跟进");
        shown(detail, "弃单原因：客户失联");
        // Editing a finished request is refused with a toast rather than opening the remark
        // screen.
        tap(detail, "编辑");
        toast("此状态不支持编辑");
    }

    @Test
    public void editingTheFollowRemarkSavesDemandAndBuilding() {
        NewRenterAppointDetialActivity detail = detail(302);
        tap(detail, "编辑");
        NewAppointFollowRemarkActivity remark = open(detail, NewAppointFollowRemarkActivity.class);
        // The occupant count is the first required field checked.
        tap(remark, "提交");
        toast("请输入入住人数");
        pick(remark, R.id.et_num, "确定");
        pick(remark, R.id.et_address, "陆家嘴");
        // The building field opens a search screen; `back` returns the picked 阳光花园 to the remark
        // screen as its activity result.
        remark.findViewById(R.id.et_search).performClick();
        SearchBuildingActivity search = open(remark, SearchBuildingActivity.class);
        type(search, R.id.et_search, "阳光");
        tap(search, "阳光花园");
        back(search, remark);
        type(remark, R.id.et_describe, "想住高楼层");
        tap(remark, "提交");
        await("the screen to close", remark::isFinishing);
        // Submitting updates the request's premises name and appends a follow of type "6" carrying
        // the demand text.
        assertEquals("阳光花园", bespeak(302).get("premisesName").getAsString());
        assertEquals("想住高楼层", lastFollow(302, "6").get("demandDescribe").getAsString());
    }

    @Test
    public void abandoningNeedsAReasonAndARemark() {
        NewRenterAppointDetialActivity detail = detail(303);
        tap(detail, "弃单");
        NewAppointAbandonOrderActivity abandon = open(detail, NewAppointAbandonOrderActivity.class);
        // A reason is required before the remark is checked.
        tap(abandon, "确定");
        toast("请选择弃单原因");
        tap(abandon, "已租他处");
        // "好" is one character, so it fails the two-character minimum.
        type(abandon, R.id.et_describe, "好");
        tap(abandon, "确定");
        toast("请输入2个字以上的备注");
        type(abandon, R.id.et_describe, "已在别处租房");
        tap(abandon, "确定");
        await("the screen to close", abandon::isFinishing);
        // Abandoning sets status "5" and appends a follow of type "5" with the chosen reason.
        assertEquals("5", status(303));
        assertEquals("已租他处", lastFollow(303, "5").get("discardReason").getAsString());
    }

    @Test
    public void bookingAViewingPicksTimePlaceAndRoom() {
        NewRenterAppointDetialActivity detail = detail(302);
        tap(detail, "约看");
        NewApartmentActivity book = open(detail, NewApartmentActivity.class);
        tap(book, "提交");
        // The viewing time is checked first.
        toast("请选择约看时间");
        pick(book, R.id.tv_time, "确定");
        // Location permission is granted before the address picker opens, so the picker can list
        // nearby places.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        book.findViewById(R.id.tv_address).performClick();
        ChooseAddressActivity where = open(book, ChooseAddressActivity.class);
        RecyclerView places = (RecyclerView) where.findViewById(R.id.rv_contain);
        await("nearby places", () -> places.getChildCount() > 0);
        places.getChildAt(0).performClick();
        back(where, book);
        book.findViewById(R.id.tv_premise).performClick();
        PriceModelSearchActivityActivity premise = open(book, PriceModelSearchActivityActivity.class);
        type(premise, R.id.et_search, "阳光");
        tap(premise, "阳光花园");
        back(premise, book);
        // Tapping the room number before a building and unit are chosen gives the empty-data toast
        // instead of a dialog.
        book.findViewById(R.id.tv_house_num).performClick();
        toast("暂无数据哟~");
        // Building, unit and room each keep their first choice, which yields 101-A室.
        for (int field : new int[]{R.id.tv_building, R.id.tv_unit, R.id.tv_house_num}) pick(book, field, "确定");
        assertEquals("101-A室", text(book.getWindow().getDecorView(), R.id.tv_house_num));
        tap(book, "提交");
        toast("约看成功了哟~");
        // The booking is stored on the request as `look`, with room 7001; the request moves to
        // status "2".
        JsonObject look = bespeak(302).getAsJsonObject("look");
        assertEquals(7001, look.get("roomId").getAsInt());
        assertEquals(text(book.getWindow().getDecorView(), R.id.tv_address), look.get("appointedAddress").getAsString());
        assertEquals("2", status(302));
    }

    @Test
    public void changingAViewingStartsFromTheBookedOne() {
        signIn("zhangwei");
        // With isFirst false and a bespeakId extra, the screen loads the request's existing
        // viewing, so 102-A室 is already filled in.
        NewApartmentActivity change = start(NewApartmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewApartmentActivity.class).putExtra("isFirst", false).putExtra("bespeakId", 305L));
        shown(change, "102-A室");
        tap(change, "提交");
        toast("约看成功了哟~");
        // Submitting unchanged appends a type "2" follow that repeats the booked address.
        assertEquals("阳光花园北门", lastFollow(305, "2").get("appointedAddress").getAsString());
    }

    @Test
    public void viewingFeedbackIsSentOnceTimeAndReasonAreChosen() {
        NewRenterAppointDetialActivity detail = detail(304);
        tap(detail, "带看反馈");
        NewAppointFeedBackActivity feedback = open(detail, NewAppointFeedBackActivity.class);
        shown(feedback, "阳光花园1号楼101");
        View submit = feedback.findViewById(R.id.btn_1);
        // Submit stays disabled until both a time and at least one reason are set.
        assertFalse(submit.isEnabled());
        pick(feedback, R.id.tv_time, "确定");
        assertFalse(submit.isEnabled());
        tap(feedback, "价格太高");
        assertTrue(submit.isEnabled());
        // Reasons toggle, so a second tap clears the only reason and disables submit again; the
        // third tap selects it once more.
        tap(feedback, "价格太高");
        assertFalse("no reason left", submit.isEnabled());
        tap(feedback, "价格太高");
        submit.performClick();
        toast("操作成功哟~");
        // Feedback appends a follow of type "3" with the reason and sets status "3".
        assertEquals("价格太高", lastFollow(304, "3").get("reason").getAsString());
        assertEquals("3", status(304));
    }

    @Test
    public void signingNeedsAViewedHouseAndItsContractNumber() {
        NewRenterAppointDetialActivity detail = detail(306);
        // Request 306 is the signed-in housekeeper's own, so no housekeeper card is shown.
        assertFalse("my own housekeeper card", detail.findViewById(R.id.ll_housekeeper).isShown());
        tap(detail, "签约");
        NewAppointSignContractActivity sign = open(detail, NewAppointSignContractActivity.class);
        // The house row appears only after the viewed houses load.
        await("the first house row", () -> sign.findViewById(R.id.tv_house) != null);
        tap(sign, "提交");
        toast("请输入相关信息");
        sign.findViewById(R.id.tv_house).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The contract number fills in asynchronously after a house is chosen.
        await("the contract number", () -> text(sign.getWindow().getDecorView(), R.id.tv_contract_no).startsWith("合同编号：HT"));
        tap(sign, "提交");
        toast("签约成功哟~");
        // Signing sets status "4" and appends a type "4" follow with the contract number and room.
        assertEquals("4", status(306));
        assertTrue(lastFollow(306, "4").get("contractNo").getAsString().startsWith("HT"));
        assertEquals("7003", lastFollow(306, "4").get("roomId").getAsString());
    }

    @Test
    public void transferringHandsTheRequestToAnotherHousekeeper() {
        NewRenterAppointDetialActivity detail = detail(308);
        detail.findViewById(R.id.tv_right).performClick();
        AppointTransferManagerActivity transfer = open(detail, AppointTransferManagerActivity.class);
        // The transfer list must include 陈静 while 李娜 is picked.
        shown(transfer, "陈静");
        tap(transfer, "李娜");
        dialogTap("确定");
        // After confirming, the transfer screen returns to the request list with
        // FLAG_ACTIVITY_CLEAR_TOP, and request 308 moves to housekeeper 1002.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, awaitStarted(transfer, NewRenterAppointmentActivity.class).getFlags());
        assertEquals(1002, bespeak(308).get("housekeeperId").getAsInt());
    }

    @Test
    public void managerAllocatesACheckedRequestToAHousekeeper() {
        // zhaomin reaches allocation through 业务 then 分配管家.
        MainActivity main = signIn("zhaomin");
        tap(main, "业务");
        tap(main, "分配管家");
        AllocationHousekeeperListActivity list = open(main, AllocationHousekeeperListActivity.class);
        View batch = list.findViewById(R.id.btn_1);
        // The batch button is disabled until at least one row is checked.
        assertFalse(batch.isEnabled());
        // The search narrows the list until 王小明's row is gone.
        search(list, "刘备");
        await("the one request", () -> gone(list, "客户姓名:王小明"));
        row(list, "客户姓名:刘备").findViewById(R.id.cb_select).performClick();
        assertTrue(batch.isEnabled());
        batch.performClick();
        AllocationHouseKeeperActivity pick = open(list, AllocationHouseKeeperActivity.class);
        tap(pick, "张伟");
        dialogTap("确定");
        // The list row updates in place to the new housekeeper, and request 311's actionType
        // becomes "2".
        await("the new housekeeper", () -> "张伟".equals(text(row(list, "客户姓名:刘备"), R.id.tv_people)));
        assertEquals("2", bespeak(311).get("actionType").getAsString());
    }

    // ---- helpers

    /** The screens a test started; closed after it, so their bus subscriptions send no more requests. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Closing every recorded controller takes each screen through its teardown; clearing the
     * static list keeps one test's screens from being closed again in the next.
     */
    @After
    public void closeScreens() {
        started.forEach(ActivityController::close);
        started.clear();
    }

    /**
     * `setup` runs the activity through create, start and resume, so the returned screen is laid
     * out and visible.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Restarting the screen with the exact intent that `from` fired gives it the same extras the
     * app passed.
     */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        return start(screen, awaitStarted(from, screen));
    }

    /**
     * Every account these tests use signs in with the password 123456.
     */
    private static MainActivity signIn(String account) {
        return open(typeLogin(account, "123456"), MainActivity.class);
    }

    /** The list as housekeeper zhangwei opens it from the business tab. */
    private static NewRenterAppointmentActivity renterList() {
        MainActivity main = signIn("zhangwei");
        tap(main, "业务");
        tap(main, "租客预约看房");
        return open(main, NewRenterAppointmentActivity.class);
    }

    /** The detail screen, started as the list's rows start it. */
    private static NewRenterAppointDetialActivity detail(long id) {
        // Signing in first gives the directly started screen the session its requests need.
        signIn("zhangwei");
        NewRenterAppointDetialActivity detail = start(NewRenterAppointDetialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewRenterAppointDetialActivity.class).putExtra("id", id).putExtra("snapshotFlag", false));
        // An empty status text means the request has not loaded yet.
        await("the request", () -> !text(detail.getWindow().getDecorView(), R.id.tv_status).isEmpty());
        return detail;
    }

    /** Hands the finished screen's result to the screen that started it for a result. */
    private static void back(Activity from, Activity to) {
        // The finished screen's result intent is delivered with RESULT_OK, as if `to` had started
        // `from` for a result.
        shadowOf(to).receiveResult(new Intent(to, from.getClass()), Activity.RESULT_OK, shadowOf(from).getResultIntent());
    }

    /** Clicks the view, or the nearest clickable view around it (a list row, a tag, a tab). */
    private static void click(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // When nothing up the chain is clickable, the loop stops at the root view, which gets the
        // click.
        v.performClick();
    }

    /** The list row showing the text. */
    private static View row(Activity a, String text) {
        // `shown` waits for the text; the loop then climbs to the direct child of the
        // RecyclerView, so the text must sit inside a list row.
        View v = shown(a, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Types into the field, which then has the focus (as the search action and hiding the keyboard need). */
    private static void type(Activity a, int id, String text) {
        // Focus is set before typing, so later IME actions and keyboard hiding act on this field.
        shadowOf(a).setCurrentFocus(a.findViewById(id));
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void search(Activity a, String text) {
        // `search` types into et_search, then fires the search IME action, because the list
        // filters only on that action.
        type(a, R.id.et_search, text);
        ((EditText) a.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Taps the field until its dialog shows the text (the choices may still be loading), taps the choices, confirms. */
    private static void pick(Activity a, int field, String shows, String... choices) {
        // The field is clicked again on each evaluation of the condition, and `performClick` is
        // true only when a click listener exists; a dialog opened before its choices load is
        // retried.
        await("a dialog with \"" + shows + "\"", () -> a.findViewById(field).performClick() && dialogText(shows) != null);
        // Each choice is tapped in order, and the dialog is then always confirmed with 确定.
        for (String choice : choices) dialogTap(choice);
        dialogTap("确定");
    }

    private static void dialogTap(String text) {
        // The text is looked up again after the wait, because the dialog found while waiting may
        // have been replaced.
        await("a dialog with \"" + text + "\"", () -> dialogText(text) != null);
        click(dialogText(text));
    }

    private static TextView dialogText(String text) {
        // Only the latest dialog is searched, and a dismissed one counts as having no text.
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : findText(d.getWindow().getDecorView(), text);
    }

    private static TextView shown(Activity a, String text) {
        // `shown` first waits for the text to appear, then returns its view.
        await("\"" + text + "\"", () -> !gone(a, text));
        return findText(a.getWindow().getDecorView(), text);
    }

    private static void tap(Activity a, String text) { click(shown(a, text)); }
    private static boolean gone(Activity a, String text) { return findText(a.getWindow().getDecorView(), text) == null; }
    private static String text(View in, int id) { return ((TextView) in.findViewById(id)).getText().toString(); }
    /**
     * Only the latest toast counts, so an earlier matching toast does not satisfy a later wait.
     */
    private static void toast(String text) { await("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast())); }
    private static JsonObject bespeak(int id) { return server.store().find("renterBespeaks", "id", String.valueOf(id)); }
    private static String status(int id) { return bespeak(id).get("status").getAsString(); }

    /**
     * Reads the newest entry of the request's `follows` array, which must be non-empty, and fails
     * unless its followType matches, e.g. "5" after an abandon.
     */
    private static JsonObject lastFollow(int id, String type) {
        JsonArray follows = bespeak(id).getAsJsonArray("follows");
        JsonObject last = follows.get(follows.size() - 1).getAsJsonObject();
        assertEquals(type, last.get("followType").getAsString());
        return last;
    }
}
