/*
 * Robolectric tests drive the work bench of MainActivity for seeded accounts and check its
 * figures, to-do tiles, period and people pickers, quick-action popups and business menu. Each
 * test signs in through signIn, then works screen by screen: tap clicks a view and idles the main
 * looper, and open rebuilds the activity that the previous screen started from the Intent passed
 * to awaitStarted. Tile counts are read through countOf, which finds a tile by its label and reads
 * its tv_count view. Records that change what the bench shows are added to the server store before
 * signing in, since the bench loads its figures when it starts.
 */
package com.britelin.jroommanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.britelin.jroommanager.view.activity.AddIntentionCustomerActivity;
import com.britelin.jroommanager.view.activity.AddIntentionOwnerActivity;
import com.britelin.jroommanager.view.activity.CaptureActivity;
import com.britelin.jroommanager.view.activity.ChoosedManagerActivity;
import com.britelin.jroommanager.view.activity.MsgActivity;
import com.britelin.jroommanager.view.activity.SelectTimeActivity;
import com.britelin.jroommanager.view.activity.SelectWorkerActivity;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.activity.profession.DisorderContractActivity;
import com.britelin.jroommanager.view.activity.profession.NewSignPactActivity;
import com.britelin.jroommanager.view.fragment.FellowFragment;
import com.britelin.jroommanager.view.fragment.MineGroupFragment;
import com.britelin.jroommanager.view.fragment.ProfessionsFragment;
import com.britelin.jroommanager.view.houseresource.BackHouseManagerActivity;
import com.britelin.jroommanager.view.houseresource.MyHouseResourceActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The work bench: its figures for a period and people, to-dos, shortcuts, quick actions and the business menu. */
@RunWith(RobolectricTestRunner.class)
public class WorkBenchJobsTest extends AppTestSupport {

    /**
     * Every account uses the same password; the returned MainActivity is built from the Intent
     * that the login screen started, not from a fresh one.
     */
    static MainActivity signIn(String account) {
        return open(typeLogin(account, "123456"), MainActivity.class);
    }

    /** The screen that the activity has just started, set up from the same Intent. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Passing the started Intent keeps its extras, such as currentTab or type, and setup()
        // takes the new activity through create, start and resume, so its views can be queried at
        // once.
        return Robolectric.buildActivity(screen, awaitStarted(from, screen)).setup().get();
    }

    /** Taps the view, or the nearest parent that takes taps (a list row), and lets the main looper run (ButterKnife
     * ignores every tap until its post after the last one has run). */
    static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The loop above climbs parent by parent, so tapping a label inside a list row clicks the
        // row that owns the listener.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view must be a TextView or the cast fails; the result is the text as shown.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View fragmentView(FragmentActivity a, Class<? extends Fragment> type) {
        // Only fragments the support manager holds count, and the first one of the type wins;
        // getView() is returned as is, so a fragment without a view yields null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static void awaitToast(String text) {
        // Only the latest toast is compared, so a matching toast that a later one replaced no
        // longer counts.
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The count of the work-bench tile (figure or to-do) named so, or null when none shows. */
    static String countOf(Activity a, String name) {
        // The search covers the whole window, so the label must be unique on screen or the first
        // match decides which tile is read.
        View v = findText(a.getWindow().getDecorView(), name);
        if (v == null) return null;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The climb stops at the direct child of the RecyclerView, which is the tile's root, and
        // tv_count is looked up inside that tile only.
        return ((TextView) v.findViewById(R.id.tv_count)).getText().toString();
    }

    static void awaitCount(Activity a, String name, String count) {
        // countOf returns null while the tile is missing, and the equals check then simply fails,
        // so the condition can be rechecked until the figures arrive.
        await(name + " = " + count, () -> count.equals(countOf(a, name)));
    }

    /** Taps the period picker's year wheel one row up (-1) or down (1); a row is twice its 20sp text. */
    private static void turnYear(SelectTimeActivity time, int rows) {
        // Idling first lets the picker lay out, so the wheel has a height before the tap point is
        // worked out.
        shadowOf(Looper.getMainLooper()).idle();
        WheelView year = (WheelView) ((ViewGroup) time.findViewById(R.id.ll_time_picker)).getChildAt(0);
        // With scaledDensity 1 and rows -1, the tap lands 40 pixels above the wheel's centre, one
        // row up; with rows 1 it lands 40 pixels below.
        float y = year.getHeight() / 2f + rows * 40 * year.getResources().getDisplayMetrics().scaledDensity;
        long now = SystemClock.uptimeMillis();
        // Down and up share the same time and point, so the wheel sees a tap without movement at
        // its horizontal centre.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            year.dispatchTouchEvent(MotionEvent.obtain(now, now, action, year.getWidth() / 2f, y, 0));
        }
    }

    @Test
    public void workBenchShowsMyMonthAndToDosThatFoldAfterNineAndOpenTheirScreens() {
        // Lina's seed has pending records of seven to-do types: copies of others' give her a second lease 待交割, a
        // cancellation in review, a price adjustment to approve, a measuring order and a configuration approval, ...
        String[][] copies = {{"leases", "contractId", "3005", "contractId", "3009"}, {"cancellations", "cancelContractId", "C9006", "contractStatus", "5"},
                {"adjustPriceOrders", "id", "PA003", "approverId", "1002"}, {"measureOrders", "orderNumber", "LF20250602", "stewardId", "1002"},
                {"gatherApprovals", "pkId", "GA05", "userId", "1002"}};
        // Each row is table, key field, key value, field to overwrite, new value: the seed record
        // is found, deep-copied so the original stays, changed in one field and appended; the
        // first row turns a copy of lease 3005 into contract 3009.
        for (String[] c : copies) {
            JsonObject copy = server.store().find(c[0], c[1], c[2]).deepCopy();
            copy.addProperty(c[3], c[4]);
            server.store().table(c[0]).add(copy);
        }
        // ... and a price model to approve.
        JsonObject model = server.store().find("modelHouses", "id", "2002").deepCopy();
        // Only the first audit entry of the copied model gets auditor 1002, the same id set on the
        // approval, measuring and configuration copies.
        model.getAsJsonArray("auditInfos").get(0).getAsJsonObject().addProperty("auditorId", "1002");
        server.store().table("modelHouses").add(model);
        MainActivity main = signIn("lina");
        assertEquals("李娜", text(main, R.id.tv_select_worker));
        // The default period is the current month, so the expected label is built from the clock
        // at run time in the yyyy/MM form.
        assertEquals(new java.text.SimpleDateFormat("yyyy/MM").format(new java.util.Date()), text(main, R.id.tv_time_picker));
        // Waiting on one tile is enough; once it shows 2 the other counts are read straight away.
        awaitCount(main, "待签约", "2");
        assertEquals("1", countOf(main, "调价审核"));
        assertEquals("0", countOf(main, "收房"));
        BaseQuickAdapter<?, ?> todos = (BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.wait_recycleView)).getAdapter();
        // The adapter's data itself shrinks while folded: nine items before 展开, twelve after, and
        // the button then reads 收起.
        assertEquals(9, todos.getData().size());
        tap(requireText(main, "展开"));
        assertEquals(12, todos.getData().size());
        requireText(main, "收起");

        tap(requireText(main, "待签约"));
        // The to-do tiles open their lists on a fixed tab given by the currentTab extra, 1 here
        // and 3 for 作废审核.
        assertEquals(1, awaitStarted(main, NewSignPactActivity.class).getIntExtra("currentTab", -1));
        tap(requireText(main, "作废审核"));
        assertEquals(3, awaitStarted(main, DisorderContractActivity.class).getIntExtra("currentTab", -1));
        tap(requireText(main, "待估价"));
        awaitStarted(main, BackHouseManagerActivity.class);
        tap(requireText(main, "我的房源"));
        awaitStarted(main, MyHouseResourceActivity.class);
    }

    @Test
    public void choosingAPeriodOfDaysOrAMonthReloadsTheFigures() {
        MainActivity main = signIn("zhangwei");
        // Tapping the period label starts SelectTimeActivity, which open then builds from that
        // Intent.
        tap(main.findViewById(R.id.tv_time_picker));
        SelectTimeActivity time = open(main, SelectTimeActivity.class);
        // With no start time chosen, confirming is refused with a toast and the screen stays.
        tap(requireText(time, "确定"));
        assertEquals("请选择开始时间哟~", ShadowToast.getTextOfLatestToast());
        // Turning the year wheel fills the start time, after which the missing end time is the
        // next refusal.
        turnYear(time, -1);
        tap(requireText(time, "确定"));
        assertEquals("请选择结束时间哟~", ShadowToast.getTextOfLatestToast());
        // Tapping the end field moves the wheel's target to the end time before it is turned a row
        // the other way.
        tap(time.findViewById(R.id.tv_end_time));
        turnYear(time, 1);
        // The main label shows start and end joined by 至, read from the picker before it closes.
        String period = text(time, R.id.tv_start_time) + "至" + text(time, R.id.tv_end_time);
        tap(requireText(time, "确定"));
        assertEquals(period, text(main, R.id.tv_time_picker));
        awaitCount(main, "出房", "3");
        // Figures for this period show 3 出房 and 1.2 for 业绩.
        assertEquals("1.2", countOf(main, "业绩"));

        tap(main.findViewById(R.id.tv_time_picker));
        SelectTimeActivity month = open(main, SelectTimeActivity.class);
        // Switching the mode changes the button text to 按月选择, and the start field then holds a
        // month in yyyy/MM form.
        tap(month.findViewById(R.id.btn_change_time));
        assertEquals("按月选择", text(month, R.id.btn_change_time));
        turnYear(month, -1);
        String chosen = text(month, R.id.tv_start_time);
        assertTrue(chosen, chosen.matches("\\d{4}/\\d{2}"));
        tap(requireText(month, "确定"));
        assertEquals(chosen, text(main, R.id.tv_time_picker));
        // The month one year off shows no 出房, which tells that the reload happened.
        awaitCount(main, "出房", "0");
    }

    @Test
    public void choosingColleaguesOrSubordinatesShowsTheirFigures() {
        MainActivity main = signIn("zhangwei");
        // The account's own figures show 0 收房, the baseline that the later wait compares against.
        awaitCount(main, "收房", "0");
        tap(main.findViewById(R.id.tv_select_worker));
        SelectWorkerActivity pick = open(main, SelectWorkerActivity.class);
        tap(requireText(pick, "同事"));
        // The colleague list loads after the tab is tapped, so the test waits for a name before
        // tapping any.
        await("colleagues", () -> findText(pick.getWindow().getDecorView(), "王强") != null);
        tap(requireText(pick, "李娜"));
        tap(requireText(pick, "王强"));
        // Each tapped name is added to a summary line with a trailing slash.
        requireText(pick, "李娜/王强/");
        tap(fragmentView(pick, FellowFragment.class).findViewById(R.id.btn_confirm));
        // Confirming in the fellow fragment opens ChoosedManagerActivity, and confirming there
        // finishes the picker.
        tap(requireText(open(pick, ChoosedManagerActivity.class), "确定"));
        assertTrue(pick.isFinishing());
        // The main label drops the trailing slash of the summary.
        assertEquals("李娜/王强", text(main, R.id.tv_select_worker));
        await("their figures", () -> !"0".equals(countOf(main, "收房")));

        tap(main.findViewById(R.id.tv_select_worker));
        // The subordinates entry sets the label at once, with no confirm screen in between.
        tap(requireText(open(main, SelectWorkerActivity.class), "我的下属管家"));
        assertEquals("我的下属", text(main, R.id.tv_select_worker));
    }

    @Test
    public void choosingGroupsAndEmptyChoicesAreRefused() {
        MainActivity main = signIn("zhaomin");
        tap(main.findViewById(R.id.tv_select_worker));
        SelectWorkerActivity pick = open(main, SelectWorkerActivity.class);
        await("colleagues", () -> findText(pick.getWindow().getDecorView(), "张伟") != null);
        // Confirming with nothing chosen is refused with a toast, in the fellow tab and again in
        // the group tab.
        tap(fragmentView(pick, FellowFragment.class).findViewById(R.id.btn_confirm));
        assertEquals("您未选择任何同事哟~", ShadowToast.getTextOfLatestToast());
        tap(requireText(pick, "业务组"));
        View groups = fragmentView(pick, MineGroupFragment.class);
        tap(groups.findViewById(R.id.btn_confirm));
        assertEquals("您未选择任何业务组哟~", ShadowToast.getTextOfLatestToast());
        await("the groups", () -> findText(groups, "浦东一组") != null);
        tap(findText(groups, "浦东一组"));
        tap(groups.findViewById(R.id.btn_confirm));
        ChoosedManagerActivity chosen = open(pick, ChoosedManagerActivity.class);
        // On the chosen screen a tap on an entry takes it out, so confirming now finds an empty
        // choice, refuses it and keeps the screen open.
        tap(requireText(chosen, "浦东一组"));
        tap(requireText(chosen, "确定"));
        assertEquals("已选择不能为空哟~", ShadowToast.getTextOfLatestToast());
        assertFalse(chosen.isFinishing());
        // A second tap puts the group back, and confirming then closes the picker and names the
        // group on the bench.
        tap(requireText(chosen, "浦东一组"));
        tap(requireText(chosen, "确定"));
        assertTrue(pick.isFinishing());
        assertEquals("浦东一组", text(main, R.id.tv_select_worker));
        // countOf is checked for null first, because the tile may be gone while the group's
        // figures load.
        await("the group's figures", () -> countOf(main, "收房") != null && !"0".equals(countOf(main, "收房")));
    }

    @Test
    public void quickActionsAndMessagesOpenFromBothTabs() {
        MainActivity main = signIn("zhangwei");
        tap(main.findViewById(R.id.iv_operation));
        // The popup is taken from the application shadow as the latest popup window shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(findText(pop.getContentView(), "添加意向客户"));
        awaitStarted(main, AddIntentionCustomerActivity.class);
        // Choosing an item both starts its screen and dismisses the popup.
        assertFalse(pop.isShowing());

        // The same PopupWindow object is reused, so its content view is searched again after the
        // second tap.
        tap(main.findViewById(R.id.iv_operation));
        tap(findText(pop.getContentView(), "扫一扫"));
        // Without the camera permission, scanning shows a refusal dialog instead of the capture
        // screen.
        await("the refusal", () -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "权限被拒绝，您将无法使用该功能哟~") != null);
        // Once the permission is granted, the same path starts CaptureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(main.findViewById(R.id.iv_operation));
        tap(findText(pop.getContentView(), "扫一扫"));
        awaitStarted(main, CaptureActivity.class);

        tap(requireText(main, "业务"));
        // The business tab has its own operation button and message icon inside
        // ProfessionsFragment, separate from the bench's.
        View business = fragmentView(main, ProfessionsFragment.class);
        tap(business.findViewById(R.id.iv_operation));
        PopupWindow pop2 = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(findText(pop2.getContentView(), "添加意向业主"));
        awaitStarted(main, AddIntentionOwnerActivity.class);
        tap(business.findViewById(R.id.tv_msg));
        awaitStarted(main, MsgActivity.class);
    }

    @Test
    public void businessMenuOpensTheScreenOfEachFunction() {
        // Each row pairs an account with the screens its menu tiles open, in menu order, as the
        // simple activity name without Activity and, where a type extra is set, a colon and its
        // value.
        String[][] menus = {
                {"zhangwei", "NewSignPact DisorderContract RenewContract MyContract MyHouseGuide MyHouseResource Rentworkorder"
                        + " MaintainOrder ComplainWorkerorder CleanOrder NewRenterAppointment ManagerAppraise:0"},
                {"wangqiang", "PriceModelStep1 ModelList BackHouseManager PriceAcceptance OwnerBillList MyHouseResource"
                        + " MaintainOrder RenterAppointment ManagerAppraise:1 XianYu"},
                {"zhaomin", "BackHouseCheck DisorderContract PriceCheck Rentworkorder SuperiorMaintainOrder SuperiorCompainWorkerorder"
                        + " AllocationHousekeeperList WebView PayWayForms HousePriseForms ContractForms OutHouseForms:1 OutHouseForms:0"}};
        for (String[] menu : menus) {
            MainActivity main = signIn(menu[0]);
            tap(requireText(main, "业务"));
            RecyclerView groups = fragmentView(main, ProfessionsFragment.class).findViewById(R.id.recycle_view);
            StringBuilder opened = new StringBuilder();
            for (int g = 0; g < groups.getAdapter().getItemCount(); g++) {
                // Scrolling binds the group's view holder and idling lays it out; an unbound
                // position would give no holder.
                groups.scrollToPosition(g);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView tiles = groups.findViewHolderForAdapterPosition(g).itemView.findViewById(R.id.recycle_view);
                // Only tiles laid out as children of the inner list are tapped.
                for (int i = 0; i < tiles.getChildCount(); i++) {
                    tap(tiles.getChildAt(i));
                    // getNextStartedActivity removes the Intent it returns, so each tap's Intent
                    // is read exactly once.
                    Intent next = shadowOf(main).getNextStartedActivity();
                    // The regex strips the package and a trailing Activity, so
                    // com.britelin.jroommanager.view.activity.profession.NewSignPactActivity
                    // becomes NewSignPact.
                    opened.append(' ').append(next.getComponent().getClassName().replaceAll(".*\\.|Activity$", ""));
                    // The type extra is appended as stored, e.g. ManagerAppraise:0 and
                    // ManagerAppraise:1 for different accounts.
                    if (next.hasExtra("type")) opened.append(':').append(next.getExtras().get("type"));
                }
            }
            // The account name is the failure message, so a mismatch tells which menu differs.
            assertEquals(menu[0], menu[1], opened.toString().trim());
        }
    }
}
