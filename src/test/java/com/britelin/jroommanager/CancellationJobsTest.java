/*
 * Robolectric tests for the lease-cancellation screens, run against the class's StubServer on a
 * very tall screen. The cancellations and cancelLeases tables are snapshotted once and restored
 * from deep copies before each test, so those two tables start from the seed rows whatever order
 * tests run in. Other tables are not reset. Tests reach screens through the main menu and to-do
 * tiles or through an activity's getLaunchIntent, build each next screen from the intent the
 * previous one started, and check both views and store rows. Taps go through tap(), which runs the
 * main looper after each click.
 */
package com.britelin.jroommanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.britelin.jroommanager.utils.TimeUtils;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.activity.profession.AccountActivityActivity;
import com.britelin.jroommanager.view.activity.profession.AskDisorderApplyActivity;
import com.britelin.jroommanager.view.activity.profession.CheckPropertyDetailActivity;
import com.britelin.jroommanager.view.activity.profession.CountMoneyActivity;
import com.britelin.jroommanager.view.activity.profession.CountMoneyFragment;
import com.britelin.jroommanager.view.activity.profession.DisorderApplyDetailActivity;
import com.britelin.jroommanager.view.activity.profession.DisorderContractActivity;
import com.britelin.jroommanager.view.activity.profession.DisorderInfoFragment;
import com.britelin.jroommanager.view.activity.profession.DisorderVerifyDetailActivity;
import com.britelin.jroommanager.view.activity.profession.DoDisorderActivity;
import com.britelin.jroommanager.view.activity.profession.NewDisorderContractListActivity;
import com.britelin.jroommanager.view.activity.profession.PropertyDeliveryFragment;
import com.britelin.jroommanager.view.activity.profession.RenewNewSignActivity;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Lease cancellations (解约): the agreements list, applying, reviewing, processing and the review detail, on a tall
 * screen so that whole lists are laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h5000dp")
public class CancellationJobsTest extends AppTestSupport {
    /**
     * Table name mapped to its seeded rows. It is static, so one snapshot serves every test of the
     * class.
     */
    private static final Map<String, List<JsonObject>> seed = new HashMap<>();

    @BeforeClass
    public static void keepSeed() {
        // JUnit runs the superclass's startServer before this, so the store is already loaded. The
        // list is copied so that clearing the live table leaves the snapshot intact. The row
        // objects are safe too, because seedData puts deep copies into the table before every
        // test, the first included.
        for (String table : new String[]{"cancelLeases", "cancellations"}) seed.put(table, new ArrayList<>(server.store().table(table)));
    }

    /** Each test starts from the seed data, on the class's server (screens left open by earlier tests still get RxBus
     * refreshes and must find the server they were started with). */
    @Before
    public void seedData() {
        // The tables are emptied and refilled in place, not replaced, so screens still open from
        // earlier tests keep reading the same store.
        seed.forEach((table, rows) -> {
            server.store().table(table).clear();
            // deepCopy keeps a test's changes to a row, such as addProperty, out of the snapshot.
            for (JsonObject row : rows) server.store().table(table).add(row.deepCopy());
        });
    }

    private static MainActivity signIn(String account) {
        // Login and the wait for MainActivity work as in the other test classes; the returned
        // screen is created, started and resumed.
        return Robolectric.buildActivity(MainActivity.class, awaitStarted(typeLogin(account, "123456"), MainActivity.class)).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that the activity starts next, opened with its intent. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Fails by timeout unless the head of the activity's started-intent queue is for this
        // class.
        return open(screen, awaitStarted(from, screen));
    }

    /** The cancellation list on a tab, as the to-do tiles open it, once the row is in. */
    private static DisorderContractActivity list(String account, int tab, String renter) {
        signIn(account);
        // The tab index goes into the launch intent, opening the list the way a to-do tile does.
        DisorderContractActivity a = open(DisorderContractActivity.class, DisorderContractActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), tab));
        // The wait for the renter's row means callers get a list whose page has loaded.
        row(a, renter);
        return a;
    }

    /** The row of the renter on the page the list's pager shows. */
    private static View row(DisorderContractActivity a, String renter) {
        // Rows show the renter as "客户姓名：" followed by the name, so the full string is matched.
        await(renter, () -> findText(page(a), "客户姓名：" + renter) != null);
        return row(findText(page(a), "客户姓名：" + renter));
    }

    private static View page(DisorderContractActivity a) {
        // FragmentPagerAdapter marks only the current page's fragment as user-visible, so this
        // returns the page on screen. With no such fragment, the whole window is searched.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.getUserVisibleHint() && f.getView() != null) return f.getView();
        return a.getWindow().getDecorView();
    }

    /** The list row (RecyclerView item) holding the view. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The view must be inside a RecyclerView item, or the walk fails at the window root.
        return v;
    }

    /** A user's tap; the main looper then runs what it posted (ButterKnife ignores a second tap before that). */
    private static void tap(View v) {
        v.performClick();
        // Idling here makes a following tap on the same or another view register.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shown(Activity a, String text) {
        // The view is looked up again because the awaited supplier only returns a boolean.
        await(text, () -> findText(a.getWindow().getDecorView(), text) != null);
        return findText(a.getWindow().getDecorView(), text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void toast(String text) {
        // The toast is reset after a match. The next toast() then waits for a new one, and
        // assertNull on the latest toast (in
        // processingChecksDateVoucherAndNewContractBeforeMovingOn) sees none.
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    private static View dialog() {
        // Always the newest dialog, so a picker or confirmation must be the last one opened.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Confirms the picker shown last, turned to the position (its first wheel) or as it opened (-1: a date picker on today). */
    private static void pick(int position) {
        // The position is an index on the first wheel found, not a value. For example, pick(9) on
        // the type picker yields cancelType 10 in swapApplicationPicksNewSignedContract.
        if (position >= 0) wheel(dialog()).setCurrentItem(position);
        tap(findText(dialog(), "确定"));
    }

    private static WheelView wheel(View v) {
        // Depth-first search: children are searched before the view itself is tested.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WheelView found = wheel(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return v instanceof WheelView ? (WheelView) v : null;
    }

    /** Types the amount into the settlement page's money dialog. */
    private static void amount(String money) {
        ((EditText) dialog().findViewById(R.id.et_money)).setText(money);
        // The new amount is applied when the dialog's confirm is tapped.
        tap(dialog().findViewById(R.id.tv_confirm));
    }

    /** Taps the photo grid's add slot, lets the picker stand-in choose from picture.dir and hands its result back. */
    private static void addPhoto(Activity host, RecyclerView grid) throws IOException {
        // Passes an empty action, so nothing runs between the hand-back and the upload.
        addPhoto(host, grid, () -> { });
    }

    /** The same, with what happens after the photo is handed back and before its upload is answered. */
    private static void addPhoto(Activity host, RecyclerView grid, Runnable meanwhile) throws IOException {
        // A fresh temporary directory holding one small a.jpg keeps picks from mixing files
        // between calls.
        File dir = Files.createTempDirectory("pictures").toFile();
        Files.write(new File(dir, "a.jpg").toPath(), new byte[]{1, 2, 3});
        System.setProperty("picture.dir", dir.getPath());
        // The grid's last child is its add slot; tapping it starts PictureSelectorActivity.
        tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_img));
        Intent pick = awaitStarted(host, PictureSelectorActivity.class);
        // The picker is only created, not resumed. The result code and intent it holds after
        // create() are delivered to the host as an activity result.
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).create().get();
        // The item count is taken before the result is handed back, so the wait below sees the
        // uploaded photo's new slot.
        int slots = grid.getAdapter().getItemCount();
        shadowOf(host).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        meanwhile.run();
        await("the uploaded photo", () -> grid.getAdapter().getItemCount() > slots);
    }

    private static View fragment(FragmentActivity a, Class<? extends Fragment> type) {
        // The first fragment of that class, or null if none has been added.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    private static JsonObject cancellation(String id) {
        // Rows are found by cancelContractId, such as C9003.
        return server.store().find("cancellations", "cancelContractId", id);
    }

    private static String status(String id) {
        // The status is compared as a string, such as "5".
        return cancellation(id).get("contractStatus").getAsString();
    }

    @Test
    public void agreementsFromMenuListOwnAndSubmitHandledOneForReview() {
        MainActivity main = signIn("zhangwei");
        tap(requireText(main, "业务"));
        tap(row(shown(main, "作废合同处理")));
        DisorderContractActivity a = next(main, DisorderContractActivity.class);
        // The user's own list has 钱七 but not 郑一, who appears only in the area-wide search of the
        // next test.
        View handled = row(a, "钱七");
        assertNull(findText(page(a), "客户姓名：郑一"));
        assertEquals("管家已办理", text(handled, R.id.tv_action));
        // Calling the customer asks for confirmation first. The dial intent then comes from the
        // list activity's own queue.
        tap(handled.findViewById(R.id.btn_contract_customer));
        tap(findText(dialog(), "确定"));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13900002005", dial.getAction() + " " + dial.getDataString());
        // btn1 on a handled row submits it for review. The store status becomes "5" and, after the
        // list refreshes, the row reads 审核中.
        tap(handled.findViewById(R.id.btn1));
        toast("成功");
        assertEquals("5", status("C9003"));
        await("the new status", () -> "审核中".equals(text(row(a, "钱七"), R.id.tv_action)));
    }

    @Test
    public void areaManagerToDoOpensCompletedTabAndSearchesTheArea() {
        // Puts C9003 into the status that the previous test's submission gives it, since seedData
        // restores the seed before this test.
        server.store().find("cancellations", "cancelContractId", "C9003").addProperty("contractStatus", "5");
        MainActivity main = signIn("zhaomin");
        tap(row(shown(main, "作废审核")));
        DisorderContractActivity a = next(main, DisorderContractActivity.class);
        row(a, "周九");
        assertNull(findText(page(a), "客户姓名：韩梅梅"));
        // The 全部 tab is searched here, with the IME search action rather than typing running the
        // query.
        tap(requireText(a, "全部"));
        EditText search = a.findViewById(R.id.et_search);
        shadowOf(a).setCurrentFocus(search);
        search.setText("郑");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("lina's renter alone", () -> findText(page(a), "客户姓名：郑一") != null && findText(page(a), "客户姓名：韩梅梅") == null);
        tap(a.findViewById(R.id.tv_filter_type));
        // The filter-type popup switches the search from renter name to 合同编号. Its row is found in
        // the latest popup window's content.
        tap(row(findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "合同编号")));
        search.setText("ZK20240401003");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the contract's row alone", () -> findText(page(a), "客户姓名：韩梅梅") != null && findText(page(a), "客户姓名：郑一") == null);
    }

    @Test
    public void applyForCancellationSendsDateTypeAndReasons() {
        DisorderContractActivity list = list("zhangwei", 0, "韩梅梅");
        tap(requireText(list, "新增"));
        NewDisorderContractListActivity leases = next(list, NewDisorderContractListActivity.class);
        tap(row(shown(leases, "客户姓名：王小明")));
        AskDisorderApplyActivity ask = next(leases, AskDisorderApplyActivity.class);
        shown(ask, "ZK20240301001");
        tap(ask.findViewById(R.id.ll_time));
        // pick(-1) leaves the date picker on today, matching the cancelDate of today that is
        // asserted below.
        pick(-1);
        // A reason tag is toggled through its parent, the view that takes the tap.
        tap((View) shown(ask, "租金高").getParent());
        ((EditText) ask.findViewById(R.id.et_disorder_reason)).setText("工作调动");
        tap(ask.findViewById(R.id.btn_renew_contract));
        await("the confirmation", () -> findText(dialog(), "知道了") != null);
        tap(findText(dialog(), "知道了"));
        assertTrue(ask.isFinishing());
        JsonObject c = server.store().find("cancellations", "sourceContractId", "L1001");
        // All fields are compared in one string, so a failure shows every value at once.
        assertEquals("type 2, reasons 2, status 1, on " + TimeUtils.getCurrentTimebydash() + ", 工作调动", "type " + c.get("cancelType").getAsString()
                + ", reasons " + c.get("cancelMemoType").getAsString() + ", status " + c.get("contractStatus").getAsString()
                + ", on " + c.get("cancelDate").getAsString() + ", " + c.get("cancelMemo").getAsString());
    }

    @Test
    public void swapApplicationPicksNewSignedContract() {
        signIn("zhangwei");
        AskDisorderApplyActivity ask = open(AskDisorderApplyActivity.class, AskDisorderApplyActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "L1001"));
        shown(ask, "ZK20240301001");
        tap(ask.findViewById(R.id.ll_time));
        pick(-1);
        tap(ask.findViewById(R.id.ll_type));
        // Position 9 gives cancelType 10; that type needs a new signed contract, so the first
        // submit is refused.
        pick(9);
        tap((View) shown(ask, "已买房").getParent());
        tap(ask.findViewById(R.id.btn_renew_contract));
        toast("清选择新签合同号");
        tap(ask.findViewById(R.id.ll_new_contract));
        RenewNewSignActivity contracts = next(ask, RenewNewSignActivity.class);
        // The source contract is passed on, so the contract list can offer new leases for it.
        assertEquals("L1001", contracts.getIntent().getStringExtra("sourceContractId"));
        shown(contracts, "合同编号：ZK20250110009");
        tap(row(shown(contracts, "合同编号：ZK20250105008")));
        // Choosing a row finishes the contract list and shows its number on the apply screen.
        assertTrue(contracts.isFinishing());
        shown(ask, "ZK20250105008");
        tap(ask.findViewById(R.id.btn_renew_contract));
        await("the application", () -> server.store().find("cancellations", "sourceContractId", "L1001") != null);
        JsonObject c = server.store().find("cancellations", "sourceContractId", "L1001");
        // Expected: cancelType 10, new contract L1008 for ZK20250105008, and memo type 5 for the
        // 已买房 reason.
        assertEquals("10 L1008 5", c.get("cancelType").getAsString() + " " + c.get("newContractId").getAsString() + " " + c.get("cancelMemoType").getAsString());
    }

    @Test
    public void applyChecksStopBeforeSendingAndServerRefusalIsShown() {
        DisorderContractActivity list = list("zhangwei", 0, "韩梅梅");
        tap(requireText(list, "新增"));
        NewDisorderContractListActivity leases = next(list, NewDisorderContractListActivity.class);
        tap(row(shown(leases, "客户姓名：李雷")));
        // Tapping 李雷 only shows a toast and starts no screen; the apply screen is then opened
        // directly to exercise its own checks.
        toast("请联系租客先缴纳违约金！");
        assertNull(shadowOf(leases).getNextStartedActivity());
        assertNull(findText(leases.getWindow().getDecorView(), "客户姓名：韩梅梅"));
        AskDisorderApplyActivity ask = open(AskDisorderApplyActivity.class, AskDisorderApplyActivity.getLaunchIntent(leases, "L1002"));
        shown(ask, "李雷");
        tap(ask.findViewById(R.id.btn_renew_contract));
        // The checks fire in order: first the date, then at least one reason.
        toast("清选择解约时间");
        tap(ask.findViewById(R.id.ll_time));
        pick(-1);
        tap(ask.findViewById(R.id.btn_renew_contract));
        toast("请至少选择一个解约原因");
        tap((View) shown(ask, "其他").getParent());
        // A copy of C9001 pointed at L1002 makes the server see an existing cancellation for that
        // lease, so it refuses the application.
        JsonObject taken = cancellation("C9001").deepCopy();
        taken.addProperty("cancelContractId", "C9100");
        taken.addProperty("sourceContractId", "L1002");
        server.store().table("cancellations").add(taken);
        tap(ask.findViewById(R.id.btn_renew_contract));
        toast("该合同不能申请解约");
        // 9 is the seeded rows plus the copy, so the refused request added no row.
        assertEquals(9, server.store().table("cancellations").size());
    }

    @Test
    public void pendingApplicationsAreConfirmedOrWithdrawn() {
        DisorderContractActivity list = list("zhangwei", 1, "韩梅梅");
        // btn3 on a pending row opens its application detail. 确认解约 there sets status "2", and 取消申请
        // on another row sets "8".
        tap(row(list, "韩梅梅").findViewById(R.id.btn3));
        DisorderApplyDetailActivity detail = next(list, DisorderApplyDetailActivity.class);
        shown(detail, "解约提交成功");
        requireText(detail, "客户单解");
        requireText(detail, "租金高");
        tap(requireText(detail, "确认解约"));
        await("the confirmation", detail::isFinishing);
        assertEquals("2", status("C9001"));
        tap(row(list, "赵四"));
        detail = next(list, DisorderApplyDetailActivity.class);
        tap(shown(detail, "取消申请"));
        toast("成功");
        assertTrue(detail.isFinishing());
        assertEquals("8", status("C9002"));
    }

    @Test
    public void processingHandsBackPropertyAndSettles() throws IOException {
        DisorderContractActivity list = list("zhangwei", 0, "赵四");
        // btn2 starts processing. The activity gets the source lease L1004 and walks a three-page
        // pager: information, hand-back, settlement.
        tap(row(list, "赵四").findViewById(R.id.btn2));
        DoDisorderActivity a = next(list, DoDisorderActivity.class);
        assertEquals("L1004", a.getIntent().getStringExtra("sourceContractId"));
        shown(a, "赵四");
        View info = fragment(a, DisorderInfoFragment.class);
        tap(info.findViewById(R.id.ll_time));
        pick(-1);
        addPhoto(a, info.findViewById(R.id.rv1));
        // "1/5" counts the uploaded voucher photos against the grid's limit.
        shown(a, "1/5");
        tap(info.findViewById(R.id.btn_renew_contract));
        ViewPager pager = a.findViewById(R.id.view_pager);
        await("the hand-back page", () -> pager.getCurrentItem() == 1);
        View delivery = fragment(a, PropertyDeliveryFragment.class);
        // Two presses of next advance through the hand-back steps until the living-cost list shows
        // its two rows.
        tap(delivery.findViewById(R.id.btn_next));
        tap(delivery.findViewById(R.id.btn_next));
        RecyclerView lifes = delivery.findViewById(R.id.life_rv);
        await("the living costs", () -> lifes.getChildCount() == 2);
        RecyclerView power = lifes.getChildAt(1).findViewById(R.id.rv1);
        // The second row's add is tapped before the first row's upload is answered; the photo stays in the first row.
        addPhoto(a, lifes.getChildAt(0).findViewById(R.id.rv1), () -> {
            power.getChildAt(power.getChildCount() - 1).findViewById(R.id.iv_img).performClick();
            // The picker intent started by the second row's add slot is discarded, so the next
            // addPhoto's wait sees its own intent at the head of the queue.
            shadowOf(a).getNextStartedActivity();
        });
        tap(delivery.findViewById(R.id.btn_next));
        // The second cost row still has no photo, so moving on is refused and the pager stays on
        // page 1.
        toast("请将信息填写完整");
        assertEquals(1, pager.getCurrentItem());
        addPhoto(a, lifes.getChildAt(1).findViewById(R.id.rv1));
        tap(delivery.findViewById(R.id.btn_next));
        await("the settlement page", () -> pager.getCurrentItem() == 2);
        View money = fragment(a, CountMoneyFragment.class);
        // Rent shows 2400.0元 and the total ¥6320.00. Entering a water fee of 30 lowers the total
        // to ¥6290.00.
        assertEquals("2400.0元 ¥6320.00", text(money, R.id.tv_rent_money) + " " + text(money, R.id.tv_total));
        tap(money.findViewById(R.id.rl_water_fee));
        amount("30");
        assertEquals("¥6290.00", text(money, R.id.tv_total));
        tap(money.findViewById(R.id.btn_commit));
        toast("成功");
        assertTrue(a.isFinishing());
        JsonObject c = cancellation("C9002");
        assertEquals("3", status("C9002"));
        assertEquals(6290, c.get("refundableTotalPrice").getAsDouble(), 0);
        assertEquals(1, c.getAsJsonArray("cancelContractPhotoses").size());
        // The voucher grid and the second cost row each end with one photo, confirming the early
        // upload stayed in the first row.
        assertEquals(1, c.getAsJsonArray("rentDeliveryLifes").get(1).getAsJsonObject().getAsJsonArray("rentDeliveryLifePhotos").size());
    }

    @Test
    public void handedBackCancellationIsUpdatedKeepingItsPhotos() {
        DisorderContractActivity list = list("zhangwei", 2, "钱七");
        tap(row(list, "钱七").findViewById(R.id.btn2));
        DoDisorderActivity a = next(list, DoDisorderActivity.class);
        // A handed-back cancellation reopens with its voucher photo already loaded, shown as
        // "1/5".
        shown(a, "1/5");
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(2);
        View money = fragment(a, CountMoneyFragment.class);
        assertEquals("¥2800.00", text(money, R.id.tv_total));
        tap(money.findViewById(R.id.rl_item));
        amount("100");
        // Entering 100 on rl_item moves the total from ¥2800.00 to ¥2850.00.
        assertEquals("¥2850.00", text(money, R.id.tv_total));
        tap(money.findViewById(R.id.btn_commit));
        toast("成功");
        JsonObject c = cancellation("C9003");
        assertEquals(2850, c.get("refundableTotalPrice").getAsDouble(), 0);
        // The stored photo keeps its id p31 after the update, and the cost row keeps its photo.
        assertEquals("p31", c.getAsJsonArray("cancelContractPhotoses").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(1, c.getAsJsonArray("rentDeliveryLifes").get(0).getAsJsonObject().getAsJsonArray("rentDeliveryLifePhotos").size());
    }

    @Test
    public void processingChecksDateVoucherAndNewContractBeforeMovingOn() throws IOException {
        signIn("zhangwei");
        DoDisorderActivity a = open(DoDisorderActivity.class, DoDisorderActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "C9002", "L1004"));
        shown(a, "赵四");
        View info = fragment(a, DisorderInfoFragment.class);
        tap(info.findViewById(R.id.btn_renew_contract));
        // Without today's date, both the next button and tapping the 结算金额 tab are refused with the
        // same toast.
        toast("解约日期必须等于当前日期");
        tap(requireText(a, "结算金额"));
        toast("解约日期必须等于当前日期");
        tap(info.findViewById(R.id.ll_time));
        pick(-1);
        tap(info.findViewById(R.id.btn_renew_contract));
        toast("请上传解约凭证");
        addPhoto(a, info.findViewById(R.id.rv1));
        tap(info.findViewById(R.id.ll_type));
        // Position 10 on the type picker needs a new signed contract before the 物业交割 tab opens;
        // position 8 doesn't.
        pick(10);
        tap(requireText(a, "物业交割"));
        toast("请选择新签合同");
        tap(info.findViewById(R.id.ll_type));
        pick(8);
        tap(requireText(a, "物业交割"));
        await("the hand-back page", () -> ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem() == 1);
        // No toast since the last toast() reset means the move to page 1 passed without complaint.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewDetailShowsSettlementAndAccountAndTurnsBackToLease() {
        DisorderContractActivity list = list("zhangwei", 2, "孙八");
        tap(row(list, "孙八"));
        DisorderVerifyDetailActivity detail = next(list, DisorderVerifyDetailActivity.class);
        // The review detail shows the status, the cancellation type and the 4040元 total. Each
        // section row opens its own screen: hand-back, settlement and account.
        shown(detail, "租客已确认");
        requireText(detail, "委托转租");
        requireText(detail, "4040元");
        tap(detail.findViewById(R.id.ll_property_delivery));
        shown(next(detail, CheckPropertyDetailActivity.class), "家电/空调");
        tap(detail.findViewById(R.id.ll_disorder_money));
        requireText(next(detail, CountMoneyActivity.class), "¥4040.00");
        tap(detail.findViewById(R.id.ll_account));
        requireText(next(detail, AccountActivityActivity.class), "6222020200112233445");
        // 转为在租 starts the list, finishes the detail and sets C9004's status to "8".
        tap(requireText(detail, "转为在租"));
        awaitStarted(detail, DisorderContractActivity.class);
        assertTrue(detail.isFinishing());
        assertEquals("8", status("C9004"));
    }

    @Test
    public void subletIsApprovedInTwoStepsAndTypesShowTheirNames() {
        DisorderContractActivity list = list("zhangwei", 0, "孙八");
        // btn1 on a tab-0 row approves it, moving C9004 to status "5".
        tap(row(list, "孙八").findViewById(R.id.btn1));
        await("the approval", () -> "5".equals(status("C9004")));
        tap(row(list, "周九"));
        DisorderVerifyDetailActivity detail = next(list, DisorderVerifyDetailActivity.class);
        shown(detail, "审核通过");
        requireText(detail, "自行转租");
        // An already approved cancellation shows 审核通过 and hides the button bar.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_btn).getVisibility());
    }
}
