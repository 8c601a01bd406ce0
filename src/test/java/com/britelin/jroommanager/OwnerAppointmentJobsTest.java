/*
 * Robolectric tests of the landlord appointment flow: the list opened from the work bench
 * shortcut, an owner's detail, and the screens reached from it to call, add a follow-up, give up,
 * survey the site with photos and sign, plus the address and building pickers. Tests that need an
 * account sign in with typeLogin against the server started before each test, drive screens by
 * view ids and visible text, and check the stored ownerBespeaks and ownerExplorations records. The
 * helpers differ from the lease tests: click idles the looper after clicking, tap climbs to the
 * nearest view with a click listener, pick turns several wheels of the latest dialog in order, and
 * toast accepts any toast shown since the last reset, not just the latest. The class has no @After
 * method, so a test that sets a system property clears it itself.
 */
package com.britelin.jroommanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.britelin.jroommanager.adapter.AppointmentAdapter;
import com.britelin.jroommanager.moudle.bean.OffcialProprietor;
import com.britelin.jroommanager.view.activity.*;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.appointment.NewApartmentActivity;
import com.britelin.jroommanager.view.appointment.RenterAppointmentActivity;
import com.britelin.jroommanager.view.widget.AppointmentDropSelectorView;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Landlord (owner) appointments: the follow-up list, an owner's detail and each step of following it up. */
@RunWith(RobolectricTestRunner.class)
public class OwnerAppointmentJobsTest extends AppTestSupport {

    /** Each test starts from the seed: the steps change the appointments' states. */
    @Before
    public void freshServer() {
        // Only the server is started; each test signs in with the account its appointments belong
        // to, or with none.
        startServer();
    }

    @Test
    public void shortcutListsMyAppointmentsAndRowCallNeedsOwnerPhone() {
        RenterAppointmentActivity list = openList("wangqiang");
        // ids reads the list adapter's data, so this checks which appointments the account sees
        // and their order.
        assertEquals("[4004, 4003, 4002, 4001, 4005]", ids(list).toString());
        tap(requireText(list, "联系客户"));
        // Calling from a row whose owner has no phone only gives a toast.
        toast("业主电话为空");
    }

    @Test
    public void addIntentionOwnerFromListMenuAddsMyRow() {
        RenterAppointmentActivity list = openList("liufang");
        list.findViewById(R.id.iv_right).performClick();
        // The right-hand icon opens a popup, whose owner item leads to the add form.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_owner).performClick();
        AddIntentionOwnerActivity add = next(list, AddIntentionOwnerActivity.class);
        type(add, R.id.et_name, "蒋文");
        type(add, R.id.et_phone, "13900003001");
        click(add, R.id.tv_customer_type);
        pick(1);
        // The picker row is found by name in the premises table, which the picker lists in order.
        pickBuilding(add, premiseRow("徐汇新村"));
        click(add, R.id.sb_sex);
        click(add, R.id.btn_submit);
        toast("添加意向业主成功了哟~");
        // The list reloads after adding and holds three rows for this account.
        await("the new row", () -> ids(list).size() == 3);
        // The new appointment 4008 stores the sex switched off as 0, type 1 from pick(1), and the
        // signed-in account as orderToId.
        assertEquals("[蒋文, 13900003001, 0, 1, 徐汇新村, 1004]", fields(bespeak("4008"), "proprietorName", "proprietorTel",
                "proprietorSex", "proprietorType", "premisesName", "orderToId"));
    }

    @Test
    public void listRowOpensDetailWithRecordsAndTheStatesButtons() {
        RenterAppointmentActivity list = openList("wangqiang");
        // tap climbs from the name text to the row that holds the click listener.
        tap(requireText(list, "客户姓名：郑洁"));
        FollowDetailActivity detail = next(list, FollowDetailActivity.class);
        await("the detail", () -> "待完成".equals(text(detail, R.id.tv_status)));
        SwipeRefreshLayout pull = (SwipeRefreshLayout) detail.findViewById(R.id.swipe_refresh);
        // Once the detail has loaded, the refresh spinner has stopped and pulling is enabled
        // again.
        assertTrue("the spinner stops and pulling works again", !pull.isRefreshing() && pull.isEnabled());
        requireText(detail, "郑洁");
        requireText(detail, "跟进结果：已预约实勘");
        // shown searches the whole window for a visible view with that id, here the survey entry
        // in the records.
        assertTrue(shown(detail.getWindow().getDecorView(), R.id.tv_RealityExplore).isShown());
        assertEquals("签约", text(detail, R.id.btn_3));
        // Appointment 4001 is opened in its own detail screen, where the second action button is
        // hidden.
        assertFalse(detail("4001").findViewById(R.id.btn_2).isShown());
    }

    @Test
    public void callOwnerOpensCallCentrePageAndStartsFollowing() {
        signIn("wangqiang");
        FollowDetailActivity detail = detail("4001");
        click(detail, R.id.btn_3);
        Intent page = awaitStarted(detail, WebViewActivity.class);
        String url = page.getStringExtra("url");
        // The call page URL must carry a token, the owner's phone and a bizId built from the
        // appointment id and a suffix.
        assertTrue(url, url.matches(".*/udesk/toCall\\?token=agent-1003-\\w+&phone=13900002001&bizId=4001-2"));
        // The web screen opened from that intent loads exactly this URL.
        assertEquals(url, shadowOf((WebView) open(WebViewActivity.class, page).findViewById(R.id.web_view)).getLastLoadedUrl());
        // Starting the call sets the appointment's followState to 1.
        assertEquals(1, bespeak("4001").get("followState").getAsInt());
    }

    @Test
    public void addFollowUpNeedsResultAndBookedSurveyMakesItWaitForSurveyAndStaleStateIsRefused() {
        signIn("wangqiang");
        FollowDetailActivity detail = detail("4002");
        click(detail, R.id.btn_2);
        AddFollowActivity follow = next(detail, AddFollowActivity.class);
        click(follow, R.id.btn_save);
        // Saving without a result is refused with a toast.
        toast("跟进结果必填哟~");
        tap(requireText(follow, "已预约实勘"));
        type(follow, R.id.et_price, "7200");
        click(follow, R.id.btn_save);
        // A booked survey moves the state to waiting for survey, and the third button turns to
        // survey.
        await("the new state", () -> "待实勘".equals(text(detail, R.id.tv_status)));
        assertEquals("实勘", text(detail, R.id.btn_3));
        assertEquals("[新增跟进, 已预约实勘, 7200]", fields(lastRecord("4002"), "followTypeString", "followResult", "intentionPrice"));
        // An empty follower name, the last launch argument, is refused before anything is saved.
        click(open(AddFollowActivity.class, AddFollowActivity.getLaunchIntent(detail, "4002", "2", "")), R.id.btn_save);
        toast("跟进人姓名不能为空哟~");
        // State 1 no longer matches the stored appointment, so the server refuses the save and the
        // last record is unchanged.
        AddFollowActivity stale = open(AddFollowActivity.class, AddFollowActivity.getLaunchIntent(detail, "4002", "1", "王强"));
        tap(requireText(stale, "业主考虑中"));
        click(stale, R.id.btn_save);
        toast("预约状态已变更，请刷新后再试");
        assertEquals("已预约实勘", lastRecord("4002").get("followResult").getAsString());
    }

    @Test
    public void giveUpOwnerNeedsReasonAndEndsFollowing() {
        signIn("liufang");
        FollowDetailActivity detail = detail("4007");
        click(detail, R.id.btn_1);
        GiveUpOwnerActivity giveUp = next(detail, GiveUpOwnerActivity.class);
        click(giveUp, R.id.btn_save);
        // The expected toast text is read from the app's string resources.
        toast(giveUp.getString(R.string.text_giveup_owner_reasons));
        tap(requireText(giveUp, "业主期望过高"));
        click(giveUp, R.id.btn_save);
        await("the new state", () -> "已弃单".equals(text(detail, R.id.tv_status)));
        // After giving up the operation buttons are hidden.
        assertFalse(detail.findViewById(R.id.ll_operation).isShown());
        assertEquals("[放弃, 业主期望过高]", fields(lastRecord("4007"), "followTypeString", "giveUpReason"));
    }

    @Test
    public void siteSurveyChecksFieldsAndBedroomPhotoThenSaves() throws Exception {
        signIn("wangqiang");
        FollowDetailActivity detail = detail("4003");
        click(detail, R.id.btn_3);
        RealityExploreActivity survey = next(detail, RealityExploreActivity.class);
        click(survey, R.id.btn_save);
        toast("请选择房源状态");
        // Each of the seven pickers has at least two wheels, since pick(1, 5) turns the second
        // wheel too; a one-wheel picker would throw here.
        for (int id : new int[]{R.id.tv_house_state, R.id.tv_fitment_type, R.id.tv_wash_room_num, R.id.tv_change_before,
                R.id.tv_rent_time, R.id.tv_change_after, R.id.tv_pay_type}) {
            click(survey, id);
            pick(1, 5);
        }
        // With rows 1 and 5, the rent period is saved as leaseYear 2 and leaseMouth 6, as the
        // assertion below shows.
        type(survey, R.id.et_house_size, "90");
        type(survey, R.id.et_fix_money, "1500");
        click(survey, R.id.btn_save);
        // The survey is refused without at least one bedroom photo.
        toast("请至少添加一项卧室实勘照片哟~");
        click(survey, R.id.tv_to_photo);
        ExplorePhotosActivity photos = next(survey, ExplorePhotosActivity.class);
        File dir = Files.createTempDirectory("pictures").toFile();
        Files.write(new File(dir, "bedroom.jpg").toPath(), new byte[]{1, 2, 3});
        System.setProperty("picture.dir", dir.getPath());
        ((RecyclerView) photos.findViewById(R.id.rv_bedroom_photo)).getChildAt(0).findViewById(R.id.iv_add).performClick();
        Intent pickIntent = awaitStarted(photos, PictureSelectorActivity.class);
        PictureSelectorActivity picker = open(PictureSelectorActivity.class, pickIntent);
        // The property is cleared once the picker is open, because no @After method here clears
        // it.
        System.clearProperty("picture.dir");
        shadowOf(photos).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The counter reads 1 of 10 once the upload is answered.
        await("the upload", () -> "1/10".equals(text(photos, R.id.tv_bedroom_photo_num)));
        photos.onBackPressed();
        // confirmSave presses save and then the survey-complete button of the dialog it shows.
        confirmSave(survey);
        await("the new state", () -> "待完成".equals(text(detail, R.id.tv_status)));
        JsonObject saved = server.store().find("ownerExplorations", "proprietorBespeakId", "4003");
        assertEquals("[2, 2, 90, 2, 2, 2, 6, 2, 2, 1500]", fields(saved, "houseState", "decorationType", "houseArea", "toiletNum",
                "houseTypeBefore", "leaseYear", "leaseMouth", "houseTypeAfter", "payMethod", "maintenanceFunds"));
        // The first saved picture has subType 1, the bedroom photo.
        assertEquals("[1]", fields(saved.getAsJsonArray("proprietorBespeakPictureVOs").get(0).getAsJsonObject(), "subType"));
    }

    @Test
    public void editingSurveyFromItsRecordUpdatesIt() {
        signIn("wangqiang");
        FollowDetailActivity detail = detail("4004");
        // The survey entry in the records reopens survey 6001 for editing.
        shown(detail.getWindow().getDecorView(), R.id.tv_RealityExplore).performClick();
        RealityExploreActivity survey = next(detail, RealityExploreActivity.class);
        await("the survey", () -> "86".equals(text(survey, R.id.et_house_size)));
        assertEquals("季付", text(survey, R.id.tv_pay_type));
        type(survey, R.id.et_house_size, "95");
        confirmSave(survey);
        await("the saved edit", () -> "[95]".equals(fields(server.store().find("ownerExplorations", "id", "6001"), "houseArea")));
        // A single survey row remains, so editing updated 6001 instead of adding one.
        assertEquals(1, server.store().table("ownerExplorations").size());
        assertEquals("[修改实勘, 6001]", fields(lastRecord("4004"), "followTypeString", "explorationId"));
    }

    @Test
    public void signContractNeedsNumberAndSignsOwner() {
        signIn("wangqiang");
        FollowDetailActivity detail = detail("4004");
        click(detail, R.id.btn_3);
        SignContractOwnerActivity sign = next(detail, SignContractOwnerActivity.class);
        assertEquals("郑洁", text(sign, R.id.tv_name));
        click(sign, R.id.btn_commit);
        // Signing is refused until a contract number is typed.
        toast("请输入新签合同号哟~");
        type(sign, R.id.et_contract, "SF2026121701");
        click(sign, R.id.btn_commit);
        await("the new state", () -> "已签约".equals(text(detail, R.id.tv_status)));
        assertEquals("[签约, SF2026121701]", fields(lastRecord("4004"), "followTypeString", "contractNumber"));
    }

    @Test
    public void bookingPicksViewingAddressFromPlacesNearMeOrSearched() {
        // The booking screen is opened as a first booking for bespeak id 1.
        Intent booking = new Intent(RuntimeEnvironment.getApplication(), NewApartmentActivity.class).putExtra("isFirst", true).putExtra("bespeakId", 1L);
        NewApartmentActivity apartment = open(NewApartmentActivity.class, booking);
        // Permission and coordinates must be in place before the map screen opens; they are
        // cleared right after it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("baidu.location.lat", "30.5613");
        System.setProperty("baidu.location.lng", "114.2880");
        click(apartment, R.id.tv_address);
        Intent mapIntent = awaitStarted(apartment, ChooseAddressActivity.class);
        ChooseAddressActivity map = open(ChooseAddressActivity.class, mapIntent);
        System.clearProperty("baidu.location.lat");
        System.clearProperty("baidu.location.lng");
        await("places near me", () -> findText(map.getWindow().getDecorView(), "晴川阁") != null);
        search(map, "没有这个地方");
        // A search that finds nothing gives a toast.
        toast("没有该搜索信息");
        search(map, "黄鹤楼");
        await("the found place", () -> findText(map.getWindow().getDecorView(), "湖北省武汉市武昌区蛇山西山坡特1号") != null);
        // tap climbs from the result's tag to the row that selects it.
        tap(requireText(map, "[位置]"));
        // The map's result is delivered by hand; the booking screen then shows the chosen address.
        shadowOf(apartment).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("湖北省武汉市武昌区蛇山西山坡特1号", text(apartment, R.id.tv_address));
    }

    @Test
    public void searchBuildingInTradingAreaAndPickIt() {
        signIn("wangqiang");
        // The search covers only the given trading area and area, so one garden matches and the
        // other does not.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchBuildingActivity.class).putExtra("tradingId", "11").putExtra("areaId", "1");
        SearchBuildingActivity search = open(SearchBuildingActivity.class, intent);
        type(search, R.id.et_search, "花园");
        // Focus is set after typing, as the field would have it.
        shadowOf(search).setCurrentFocus(search.findViewById(R.id.et_search));
        await("the result", () -> findText(search.getWindow().getDecorView(), "阳光花园") != null);
        assertNull(findText(search.getWindow().getDecorView(), "滨江花园"));
        tap(requireText(search, "阳光花园"));
        // The chosen building is returned as premisesId 501.
        assertEquals(501L, shadowOf(search).getResultIntent().getLongExtra("premisesId", 0));
    }

    @Test
    public void listFiltersByTimeoutStatePanelAndSearchField() {
        RenterAppointmentActivity list = openList("wangqiang");
        View menu = list.findViewById(R.id.dropDownMenu);
        tap(findText(menu, "状态"));
        // The high-to-low option of the state menu leaves only the overdue appointment.
        shown(menu, R.id.rb_uptolow).performClick();
        await("overdue ones", () -> ids(list).toString().equals("[4001]"));
        tap(findText(menu, "状态"));
        shown(menu, R.id.rb_unlimited).performClick();
        // the list reloads on each choice; its answers may come back in any order, so each is awaited
        await("all of them again", () -> ids(list).size() == 5);
        tap(findText(menu, "筛选"));
        View panel = find(menu, v -> v instanceof AppointmentDropSelectorView);
        // The two state tags are chosen, then the panel's confirm tag applies them.
        for (String tag : new String[]{"待跟进", "跟进中", "确定"}) tap(findText(panel, tag));
        await("waiting and followed ones", () -> ids(list).toString().equals("[4002, 4001]"));
        click(list, R.id.tv_search);
        // The search mode option in dd_search sets which field is searched; the spaces around the
        // typed value still match the owner's phone.
        shown(list.findViewById(R.id.dd_search), R.id.rb_uptolow).performClick();
        type(list, R.id.et_search, " 2002 ");
        shadowOf(list).setCurrentFocus(list.findViewById(R.id.et_search));
        ((TextView) list.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the owner with that phone", () -> ids(list).toString().equals("[4002]"));
    }

    @Test
    public void addIntentionOwnerChecksNameAndPhoneThenServerChecksPhone() {
        signIn("wangqiang");
        AddIntentionOwnerActivity add = open(AddIntentionOwnerActivity.class, AddIntentionOwnerActivity.getLaunchIntent(RuntimeEnvironment.getApplication()));
        click(add, R.id.btn_submit);
        // Name and then phone are checked in that order, one toast per submit.
        toast("联系人姓名不能为空哟~");
        type(add, R.id.et_name, "蒋文");
        click(add, R.id.btn_submit);
        toast("手机号码不能为空哟~");
        type(add, R.id.et_phone, "1390000");
        pickBuilding(add, 0);
        click(add, R.id.btn_submit);
        // A short number is refused by format, and the seven seeded appointments stay unchanged.
        toast("手机号码格式不正确");
        assertEquals(7, server.store().table("ownerBespeaks").size());
        // With the premises table emptied, a new form finds no buildings; the toast list is reset
        // so the check below cannot match an earlier toast.
        server.store().table("premises").clear();
        ShadowToast.reset();
        click(open(AddIntentionOwnerActivity.class, AddIntentionOwnerActivity.getLaunchIntent(add)), R.id.tv_commissioned_the_building);
        toast("暂无委托楼宇哟~");
    }

    private static MainActivity signIn(String account) {
        // The opened home screen is returned, so callers can wait on its shortcuts.
        return open(MainActivity.class, awaitStarted(typeLogin(account, "123456"), MainActivity.class));
    }

    /** Signs in and opens the follow-up list from the work bench's shortcut (menu code hkappBespeakProprietor). */
    private static RenterAppointmentActivity openList(String account) {
        MainActivity main = signIn(account);
        // The shortcut appears only after the home screen has loaded its menu.
        await("the shortcut", () -> findText(main.getWindow().getDecorView(), "房东预约带看") != null);
        tap(requireText(main, "房东预约带看"));
        RenterAppointmentActivity list = next(main, RenterAppointmentActivity.class);
        // The list counts as open only once its rows have arrived.
        await("the rows", () -> !ids(list).isEmpty());
        return list;
    }

    private static FollowDetailActivity detail(String id) {
        FollowDetailActivity detail = open(FollowDetailActivity.class, FollowDetailActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), id));
        // The detail has loaded once its status text is no longer empty.
        await("the detail", () -> !text(detail, R.id.tv_status).isEmpty());
        return detail;
    }

    private static List<String> ids(RenterAppointmentActivity list) {
        List<String> ids = new ArrayList<>();
        // The list is searched for anywhere in the window by its id, and the ids come from the
        // adapter's data in order.
        RecyclerView rows = find(list.getWindow().getDecorView(), v -> v.getId() == R.id.rv_contain);
        for (OffcialProprietor p : ((AppointmentAdapter) rows.getAdapter()).getData()) ids.add(p.getProprietorBespeakId());
        return ids;
    }

    /** Taps the building field until the buildings have come and the picker opens, then picks one. */
    /** The building picker lists the premises table in order. */
    private static int premiseRow(String name) {
        // An unknown name throws AssertionError, so a wrong seed name fails the test at once.
        List<JsonObject> premises = server.store().table("premises");
        for (int i = 0; i < premises.size(); i++) if (name.equals(premises.get(i).get("premiseName").getAsString())) return i;
        throw new AssertionError("no premise " + name);
    }

    private static void pickBuilding(AddIntentionOwnerActivity add, int row) {
        await("the buildings", () -> {
            // The field is clicked again on each poll, since a tap before the buildings arrive
            // opens no picker.
            click(add, R.id.tv_commissioned_the_building);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        pick(row);
    }

    /** Turns the open picker's wheels to the given rows and confirms. */
    private static void pick(int... rows) {
        // Every wheel of the latest dialog is collected; rows[i] turns the i-th wheel in tree
        // order, and more rows than wheels throws.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<WheelView> wheels = new ArrayList<>();
        // add returns true, so the predicate is false for every view; find therefore walks the
        // whole tree, adding each WheelView in order instead of stopping at the first.
        find(root, v -> v instanceof WheelView && !wheels.add((WheelView) v));
        for (int i = 0; i < rows.length; i++) wheels.get(i).setCurrentItem(rows[i]);
        // Confirming goes by the button's text in the same dialog.
        findText(root, "确定").performClick();
    }

    private static void confirmSave(RealityExploreActivity survey) {
        click(survey, R.id.btn_save);
        // The save dialog's survey-complete button confirms the save.
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "实勘完成"));
    }

    private static void search(ChooseAddressActivity map, String text) {
        type(map, R.id.et_search, text);
        // A key-down of Enter on the field runs its search.
        map.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        return open(screen, awaitStarted(from, screen));
    }

    /** Clicks, then lets the main looper run: ButterKnife takes the next click only after that. */
    private static void click(Activity a, int id) {
        // The idle runs after the click, so work posted by the click has run when this returns.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view, or the row or tag holding it. */
    private static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The loop has climbed to the nearest view with a click listener; reaching the root with
        // none fails the test.
        v.performClick();
    }

    /**
     * Sets the text only; no focus or editor action follows.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the toast (screens of earlier tests may still answer events with toasts of their own). */
    private static void toast(String text) {
        // showedToast counts any toast shown since the last reset, not only the latest.
        await("toast " + text, () -> ShadowToast.showedToast(text));
    }

    private static View shown(View root, int id) {
        // Returns the first visible view with that id found depth-first, or null.
        return find(root, v -> v.getId() == id && v.isShown());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Predicate<View> p) {
        // Pre-order: the view is tested before its children and the first match is returned; the
        // cast is unchecked, so a wrong expected type fails where the result is used.
        if (p.test(v)) return (T) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), p);
            if (found != null) return (T) found;
        }
        return null;
    }

    private static JsonObject bespeak(String id) {
        // Finds the appointment in the ownerBespeaks table by its proprietorBespeakId field.
        return server.store().find("ownerBespeaks", "proprietorBespeakId", id);
    }

    private static JsonObject lastRecord(String id) {
        JsonArray records = bespeak(id).getAsJsonArray("proprietorBespeakFollowVOs");
        // The latest follow-up is the last of the appointment's records; an appointment with no
        // records throws here.
        return records.get(records.size() - 1).getAsJsonObject();
    }

    private static String fields(JsonObject o, String... names) {
        List<String> values = new ArrayList<>();
        // A missing field throws; the values are joined like "[a, b]" to compare in a single
        // assertion.
        for (String n : names) values.add(o.get(n).getAsString());
        return values.toString();
    }
}
