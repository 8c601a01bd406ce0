/*
 * Walks the house screens as a user would, under Robolectric against the stub server. Each path
 * signs in, opens an entry of the 业务 tab's menu list, taps through list rows into detail screens,
 * and then checks both the views and what the requests wrote to `server.store()`. `open` builds
 * each next screen from the intent the previous one started, so extras travel along the path.
 * `tap` runs the main looper after every click so that posted work has finished before the next
 * step. Answers from the server come back asynchronously and are waited for with `await`.
 * Validation done on the client is asserted right after the click.
 */
package com.britelin.jroommanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.britelin.jroommanager.view.activity.BillDetailsActivityActivity;
import com.britelin.jroommanager.view.activity.WebViewActivity;
import com.britelin.jroommanager.view.activity.YearBillDetailsActivity;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.activity.profession.OwnerBillListActivity;
import com.britelin.jroommanager.view.fragment.ProfessionsFragment;
import com.britelin.jroommanager.view.houseresource.BackHouseDetialActivity;
import com.britelin.jroommanager.view.houseresource.BackHouseManagerActivity;
import com.britelin.jroommanager.view.houseresource.HouseAppriseActivity;
import com.britelin.jroommanager.view.houseresource.HouseAppriseDetialActivity;
import com.britelin.jroommanager.view.houseresource.HouseDetialActivity;
import com.britelin.jroommanager.view.houseresource.HouseMapActivity;
import com.britelin.jroommanager.view.houseresource.HousePriceAdjustActivity;
import com.britelin.jroommanager.view.houseresource.MyHouseGuideActivity;
import com.britelin.jroommanager.view.houseresource.MyHouseResourceActivity;
import com.britelin.jroommanager.view.houseresource.XianYuActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.previewlibrary.GPreviewActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The house jobs: room stock and guided rooms, a room's details, door password, price adjustment and evaluation,
 * measuring orders, the Xianyu binding, landlord bills and the configuration-evaluation page. */
@RunWith(RobolectricTestRunner.class)
public class HouseJobsTest extends AppTestSupport {

    /**
     * Waits until `from` has started `screen`, then builds and sets up `screen` with that intent,
     * so the extras from the earlier screen reach it.
     */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, awaitStarted(from, screen)).setup().get();
    }

    private static MainActivity signIn(String account) {
        // Every seed account signs in with the password "123456".
        return open(typeLogin(account, "123456"), MainActivity.class);
    }

    /** Signs in and opens an entry of the 业务 tab. */
    private static <T extends Activity> T openFromMenu(String account, String entry, Class<T> screen) {
        MainActivity main = signIn(account);
        tap(requireText(main, "业务"));
        // Stays null unless a `ProfessionsFragment` is among the main screen's fragments once the
        // 业务 tab has been tapped.
        RecyclerView menu = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfessionsFragment) menu = (RecyclerView) f.getView().findViewById(R.id.recycle_view);
        }
        // Copied to a variable that is never reassigned, because the lambda below cannot capture
        // `menu`, which the loop reassigns.
        RecyclerView list = menu;
        // A RecyclerView only binds rows that are on screen, so each failed poll scrolls the menu
        // down 200 px and tries again until the entry has been bound.
        await("menu entry " + entry, () -> {
            if (findText(list, entry) != null) return true;
            list.scrollBy(0, 200);
            return false;
        });
        tap(findText(list, entry));
        return open(main, screen);
    }

    /** Taps the view, or the nearest parent that takes taps (a list row, a tag), and lets the main looper run. */
    private static void tap(View v) {
        while (!v.hasOnClickListeners() && !(v instanceof android.widget.CompoundButton)) v = (View) v.getParent();
        // The loop above climbs to the first view that has a click listener or is a
        // CompoundButton, which toggles itself on click; the text found is often just a label
        // inside a clickable row.
        v.performClick();
        // Runs the tasks the click posted to the main looper, so the view state can be asserted
        // right after `tap` returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView awaitText(View root, String text) {
        // Searches again after waiting because the lambda only reports whether the text is there
        // and does not hand back the view.
        await("\"" + text + "\"", () -> findText(root, text) != null);
        return findText(root, text);
    }

    private static View window(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types the text in the search field and presses the keyboard's search key. */
    private static void search(Activity a, String text) {
        EditText field = (EditText) a.findViewById(R.id.et_search);
        shadowOf(a).setCurrentFocus(field);
        field.setText(text);
        // Sends the search action to the field as the keyboard's search key would, which fires the
        // screen's editor-action listener.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static int rows(View root) {
        // Some screens use `rv_contain` for their list and others `recycle_view`, so the second id
        // is tried when the first is missing.
        RecyclerView list = (RecyclerView) root.findViewById(R.id.rv_contain);
        if (list == null) list = (RecyclerView) root.findViewById(R.id.recycle_view);
        // Counts the adapter's data rather than the laid-out children, so rows scrolled out of
        // view are counted too.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void awaitDialog(String content) {
        // Checks that a dialog exists before reading its window, because no dialog may have been
        // shown yet.
        await("dialog " + content, () -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), content) != null);
    }

    private static JsonObject room(int id) {
        // The store keeps `pkId` as a string, so the numeric id is converted before the lookup.
        return server.store().find("rooms", "pkId", String.valueOf(id));
    }

    /** The stock list of the account, then the details of the room shown so. */
    private static HouseDetialActivity detail(String account, String house) {
        MyHouseResourceActivity stock = openFromMenu(account, "我的房源", MyHouseResourceActivity.class);
        tap(awaitText(window(stock), house));
        HouseDetialActivity detail = open(stock, HouseDetialActivity.class);
        // The details load asynchronously, so the helper returns only once the room number shown
        // matches the row that was tapped.
        await("room details", () -> text(detail, R.id.tv_room_num).equals(house));
        return detail;
    }

    @Test
    public void stockListIsSearchedAndOpensTheDetailsToCopyShareAndMap() {
        MyHouseResourceActivity stock = openFromMenu("zhangwei", "我的房源", MyHouseResourceActivity.class);
        awaitText(window(stock), "世纪花园5号楼902-B室");
        assertEquals(3, rows(window(stock)));
        requireText(stock, "空置3天");
        requireText(stock, "¥1990");
        search(stock, "滨江");
        // Searching narrows the three rows of the first seed account down to the single matching
        // room.
        await("the search", () -> rows(window(stock)) == 1);
        tap(requireText(stock, "滨江公寓2号楼1803-A室"));
        Intent shown = awaitStarted(stock, HouseDetialActivity.class);
        // The stock list passes the room id as a long and marks the room with type "1".
        assertEquals(103, shown.getLongExtra("roomId", 0));
        assertEquals("1", shown.getStringExtra("type"));

        HouseDetialActivity detail = Robolectric.buildActivity(HouseDetialActivity.class, shown).setup().get();
        await("room details", () -> text(detail, R.id.tv_nums).equals("房源编号：BJGY-2-1803"));
        assertEquals("¥3090", text(detail, R.id.tv_money));
        // The banner pages through the room's pictures; a tap previews them from the page shown.
        ViewPager pager = (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        // The counter starts at the first of the room's two pictures.
        assertEquals("1/2", text(detail, R.id.tv_num));
        // Switches page without animation; idling the looper then runs the page-change callback
        // that updates the counter to "2/2".
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", text(detail, R.id.tv_num));
        // The ViewPager holds more than one page as a child, and only the page whose left edge
        // equals the scroll offset is the one shown, so only that page is tapped.
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == pager.getScrollX()) tap(pager.getChildAt(i));
        Intent preview = awaitStarted(detail, GPreviewActivity.class);
        // The preview receives every picture URL in banner order, and index 1 is the zero-based
        // position of the second page, which is the one showing.
        assertEquals(Arrays.asList(server.baseUrl() + "img/photo.png", server.baseUrl() + "img/room.png"), preview.getStringArrayListExtra("urls"));
        assertEquals(1, preview.getIntExtra("index", 0));
        requireText(detail, "张伟");
        tap(detail.findViewById(R.id.tv_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the bare house number on the clipboard, without the "房源编号：" label the
        // screen shows in front of it.
        assertEquals("BJGY-2-1803", clip.getPrimaryClip().getItemAt(0).getText().toString());
        tap(detail.findViewById(R.id.tv_more));
        assertEquals("滨江公寓", awaitStarted(detail, HouseMapActivity.class).getStringExtra("premisesName"));
        // Opened from the stock list, the share button is visible; opened from the guided list, it
        // and the price-adjust button are gone.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_share).getVisibility());
    }

    @Test
    public void guidedRoomsAreFilteredByStatusAndSortedAndTheirDetailsShareNothing() {
        MyHouseGuideActivity guide = openFromMenu("lina", "已在租房源通知", MyHouseGuideActivity.class);
        awaitText(window(guide), "徐汇苑1号楼302-B室");
        assertEquals(2, rows(window(guide)));
        tap(requireText(guide, "状态"));
        View statuses = guide.findViewById(R.id.rv_house_status);
        // The status choices live in the `rv_house_status` panel that the "状态" tab opens; the
        // filter only applies once confirm is tapped.
        tap(findText(statuses, "释放中"));
        tap(guide.findViewById(R.id.btn_status_confirm));
        // After the filter is applied the tab label reads "状态(1)", showing that one status is
        // selected.
        await("status filter", () -> rows(window(guide)) == 1 && findText(window(guide), "状态(1)") != null);
        tap(requireText(guide, "状态(1)"));
        // Choosing "不限" clears the status filter, so both rows come back.
        tap(findText(statuses, "不限"));
        tap(guide.findViewById(R.id.btn_status_confirm));
        await("no status filter", () -> rows(window(guide)) == 2);
        tap(requireText(guide, "排序"));
        tap(requireText(guide, "空置天数从多到少"));
        // Child 0 of the RecyclerView is the top row on screen, so it shows which room sorts
        // first.
        await("vacancy order", () -> findText(((RecyclerView) guide.findViewById(R.id.rv_contain)).getChildAt(0), "空置20天") != null);
        tap(requireText(guide, "价格"));
        tap(requireText(guide, "价格从低到高"));
        await("price order", () -> findText(((RecyclerView) guide.findViewById(R.id.rv_contain)).getChildAt(0), "¥1860") != null);

        tap(requireText(guide, "浦东新苑8号楼601-A室"));
        HouseDetialActivity detail = open(guide, HouseDetialActivity.class);
        assertEquals(View.GONE, detail.findViewById(R.id.tv_share).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_adjust_price).getVisibility());
    }

    @Test
    public void doorPasswordIsAskedForTheRoomOrTheVacantRoom() {
        HouseDetialActivity detail = detail("zhangwei", "世纪花园5号楼902-A室");
        // The password button opens a dialog of choices; the test picks the vacant-room option.
        tap(detail.findViewById(R.id.btn_password));
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "空置房密码"));
        awaitToast("获取成功");
        // The first stored password request carries `changeFlag` "1" for the vacant-room choice,
        // plus the room's house number and the id of the signed-in account.
        JsonObject ask = server.store().table("roomPwdRequests").get(0);
        assertEquals("1", ask.get("changeFlag").getAsString());
        assertEquals("SJHY-5-902", ask.get("houseNo").getAsString());
        assertEquals("1001", ask.get("userId").getAsString());
    }

    @Test
    public void priceAdjustmentWithinTheLevelsIsApprovedAtOnceOtherwiseWaitsForTheAreaManager() {
        HouseDetialActivity detail = detail("lina", "阳光花园3号楼1201-A室");
        tap(detail.findViewById(R.id.tv_adjust_price));
        Intent asked = awaitStarted(detail, HousePriceAdjustActivity.class);
        HousePriceAdjustActivity adjust = Robolectric.buildActivity(HousePriceAdjustActivity.class, asked).setup().get();
        // The reference price is loaded from the server, so the test waits for it before reading
        // the range hint.
        await("references", () -> text(adjust, R.id.tv_reference_num).equals("2190元"));
        assertEquals("调整后价格在2052.0~2268.0间不需审批", text(adjust, R.id.tv_hit));
        ((EditText) adjust.findViewById(R.id.et_prise)).setText("2190");
        ((EditText) adjust.findViewById(R.id.et_remark)).setText("同户型对比");
        // A price of 2190 lies inside the range the hint shows, so the order is approved at once
        // and the room's real price becomes 2190.
        tap(adjust.findViewById(R.id.btn_submit));
        await("the request", adjust::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(adjust).getResultCode());
        List<JsonObject> orders = server.store().table("adjustPriceOrders");
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("审批通过", order.get("orderStatusNm").getAsString());
        assertEquals(2190, room(104).get("realityPrice").getAsInt());
        // Hands the OK result back to the detail screen, which answers it with the submitted
        // toast.
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals("调价提交成功", ShadowToast.getTextOfLatestToast());

        // Built directly with the room id passed as a long, the same type the stock list sends.
        HousePriceAdjustActivity again = Robolectric.buildActivity(HousePriceAdjustActivity.class,
                new Intent().putExtra("roomId", 108L)).setup().get();
        await("references", () -> text(again, R.id.tv_room_num).equals("1690元"));
        ((EditText) again.findViewById(R.id.et_prise)).setText("2990");
        tap(again.findViewById(R.id.btn_submit));
        await("the request", again::isFinishing);
        order = orders.get(orders.size() - 1);
        // A price of 2990 lies outside the range, so the order waits for approver 1006 and room
        // 108 keeps its price of 1690.
        assertEquals("待审批", order.get("orderStatusNm").getAsString());
        assertEquals("1006", order.get("approverId").getAsString());
        assertEquals(1690, room(108).get("realityPrice").getAsInt());
    }

    @Test
    public void priceAdjustmentChecksThePriceBeforeSendingAndTheServerRefusesASecondPendingRequest() {
        // Signs in only to store a session; the adjust screen is then built directly without going
        // through the menu.
        signIn("lina");
        HousePriceAdjustActivity adjust = Robolectric.buildActivity(HousePriceAdjustActivity.class,
                new Intent().putExtra("roomId", 101L)).setup().get();
        await("references", () -> text(adjust, R.id.tv_room_num).equals("2460元"));
        int before = server.store().table("adjustPriceOrders").size();
        // Each pair is an input and the toast it must produce, for example 580 is below 590, 4030
        // is above 4000, 2165 ends in 5, and 2120 has a tens digit of 2. Each toast is asserted
        // right after the tap, and the order count is compared afterwards, which shows that these
        // checks run before anything is sent.
        String[][] checks = {{"", "请输入调价金额"}, {"580", "价格要大于等于590"}, {"4030", "价格不能大于4000"},
                {"2165", "个位数只能为0"}, {"2120", "十位数只能为3，6，9"}};
        for (String[] check : checks) {
            ((EditText) adjust.findViewById(R.id.et_prise)).setText(check[0]);
            tap(adjust.findViewById(R.id.btn_submit));
            assertEquals(check[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(before, server.store().table("adjustPriceOrders").size());
        ((EditText) adjust.findViewById(R.id.et_prise)).setText("3030");
        // 3030 passes every local rule (ones digit 0, tens digit 3, between 590 and 4000), so it
        // is sent and leaves a pending order for room 101.
        tap(adjust.findViewById(R.id.btn_submit));
        await("the request", adjust::isFinishing);
        HousePriceAdjustActivity second = Robolectric.buildActivity(HousePriceAdjustActivity.class,
                new Intent().putExtra("roomId", 101L)).setup().get();
        await("references", () -> text(second, R.id.tv_room_num).equals("2460元"));
        ((EditText) second.findViewById(R.id.et_prise)).setText("2060");
        // 2060 also passes the local rules, but the server refuses it because room 101 already has
        // a pending order, so the screen stays open.
        tap(second.findViewById(R.id.btn_submit));
        awaitToast("该房间已有待审批的调价单");
        assertFalse(second.isFinishing());
    }

    @Test
    public void evaluationIsReadAndEditedByAHousekeeperAllowedTo() {
        HouseDetialActivity detail = detail("wangqiang", "浦东新苑8号楼601-A室");
        tap(detail.findViewById(R.id.tv_detail));
        HouseAppriseDetialActivity read = open(detail, HouseAppriseDetialActivity.class);
        tap(requireText(read, "编辑"));
        HouseAppriseActivity edit = open(read, HouseAppriseActivity.class);
        // Submit stays disabled until all four evaluation editors have text.
        assertFalse(edit.findViewById(R.id.btn_submit).isEnabled());
        int[] editors = {R.id.en_room, R.id.en_peripheral, R.id.en_community, R.id.en_traffic};
        String[] texts = {"南向主卧带阳台", "菜场就在楼下", "物业服务好", "公交站500米"};
        for (int i = 0; i < 4; i++) {
            ((EditText) edit.findViewById(editors[i]).findViewById(R.id.et_describe)).setText(texts[i]);
        }
        assertTrue(edit.findViewById(R.id.btn_submit).isEnabled());
        tap(edit.findViewById(R.id.btn_submit));
        awaitToast("提交成功");
        // After a successful submit the edit screen starts the evaluation screen again, and the
        // stored room shows the new texts.
        Intent back = awaitStarted(edit, HouseAppriseDetialActivity.class);
        assertEquals("南向主卧带阳台", room(106).get("roomEvaluate").getAsString());
        assertEquals("公交站500米", room(106).get("trafficEvaluate").getAsString());
        HouseAppriseDetialActivity shown = Robolectric.buildActivity(HouseAppriseDetialActivity.class, back).setup().get();
        await("evaluation", () -> text(shown, R.id.tv_peripheral).equals("菜场就在楼下"));

        signIn("zhangwei");
        HouseAppriseDetialActivity other = Robolectric.buildActivity(HouseAppriseDetialActivity.class,
                new Intent().putExtra("roomId", 101L).putExtra("type", "1")).setup().get();
        await("evaluation", () -> text(other, R.id.tv_traffic).equals("近地铁2号线"));
        // Another account reads another room's evaluation, and no edit button is offered to it.
        assertNull(findText(window(other), "编辑"));
    }

    @Test
    public void measuringOrdersAreSearchedByHouseNumberAndFilteredAndOpenTheirDetails() {
        BackHouseManagerActivity orders = openFromMenu("wangqiang", "我的估价", BackHouseManagerActivity.class);
        await("orders", () -> rows(window(orders)) == 3);
        tap(requireText(orders, "合同提交时间"));
        ((TextView) orders.findViewById(R.id.et_prise_from)).setText("2025-01-01");
        tap(orders.findViewById(R.id.btn_status_confirm));
        // The contract-date filter needs both ends; a start without an end, or an end without a
        // start, is refused with a toast.
        assertEquals("请选择结束日期", ShadowToast.getTextOfLatestToast());
        ((TextView) orders.findViewById(R.id.et_prise_from)).setText("");
        ((TextView) orders.findViewById(R.id.et_prise_to)).setText("2025-01-01");
        tap(orders.findViewById(R.id.btn_status_confirm));
        assertEquals("请选择开始日期", ShadowToast.getTextOfLatestToast());
        // The search button opens the choice of search field; here orders are searched by house
        // number.
        tap(orders.findViewById(R.id.tv_search));
        tap(requireText(orders, "房源编号"));
        search(orders, "YGHY");
        await("house-number search", () -> rows(window(orders)) == 1 && findText(window(orders), "阳光花园3号楼1201") != null);
        // Clears the house-number search, switches to order-number search, and searches
        // "LF2025060", which brings back all three orders.
        search(orders, "");
        tap(orders.findViewById(R.id.tv_search));
        tap(orders.findViewById(R.id.rb_order_num));
        search(orders, "LF2025060");
        await("all again", () -> rows(window(orders)) == 3);
        tap(requireText(orders, "订单类型"));
        tap(requireText(orders, "退租订单"));
        // Filtering by the 退租订单 type leaves a single order.
        await("type filter", () -> rows(window(orders)) == 1);

        tap(requireText(orders, "阳光花园3号楼1201"));
        Intent shown = awaitStarted(orders, BackHouseDetialActivity.class);
        // The list passes the order's state name to the detail screen as an extra.
        assertEquals("待量房", shown.getStringExtra("orderStateName"));
        BackHouseDetialActivity detail = Robolectric.buildActivity(BackHouseDetialActivity.class, shown).setup().get();
        awaitText(window(detail), "LF20250602");
        requireText(detail, "退租订单");
    }

    @Test
    public void measuringOrderDetailShowsItsStepsAndOtherInformation() {
        signIn("wangqiang");
        // Built directly with the extras the list would send, here for an order in state 6.
        BackHouseDetialActivity detail = Robolectric.buildActivity(BackHouseDetialActivity.class, new Intent()
                .putExtra("orderNumber", "LF20250601").putExtra("orderState", "6").putExtra("orderStateName", "施工中")
                .putExtra("houseAddress", "浦东新苑8号楼601")).setup().get();
        awaitText(window(detail), "35000元");
        tap(detail.findViewById(R.id.iv_deploy_phone));
        // Tapping the phone icon asks for confirmation in a dialog before dialing.
        awaitDialog("确定拨打电话 13900002001 吗？");
        tap(requireText(detail, "订单状态"));
        awaitText(window(detail), "配置方案审批通过");
        requireText(detail, "项目实施");
        // The steps shown stop at 项目实施, and the later 项目交付 step is absent for this order.
        assertNull(findText(window(detail), "项目交付"));
        tap(requireText(detail, "其他信息"));
        awaitText(window(detail), "精装合租");
        requireText(detail, "96㎡");
    }

    @Test
    public void xianyuNicknameIsSubmittedThenTheBindingChecked() {
        XianYuActivity fish = openFromMenu("wangqiang", "房东捞房", XianYuActivity.class);
        // The phone field shows the signed-in employee's id, 1003, and the account starts unbound.
        await("status", () -> text(fish, R.id.tv_phone).equals("1003"));
        assertEquals("账号未绑定", text(fish, R.id.tv_status));
        tap(fish.findViewById(R.id.btn_submit));
        assertEquals("请输入闲鱼昵称", ShadowToast.getTextOfLatestToast());
        // An empty nickname is refused on the device, so no account record is written to the
        // store.
        assertNull(server.store().find("fishAccounts", "employeeId", "1003"));
        ((EditText) fish.findViewById(R.id.tv_nickname)).setText("强哥收房");
        tap(fish.findViewById(R.id.btn_submit));
        awaitDialog("是否提交");
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        awaitDialog("提交成功，请在30分钟内去往咸鱼扫码绑定");
        assertEquals("账号已导入", text(fish, R.id.tv_status));
        tap(fish.findViewById(R.id.btn_check_valid));
        awaitDialog("绑定失败,请重新绑定");
        // Marking the stored record as scanned stands in for the scan in the other app, so the
        // second check succeeds.
        server.store().find("fishAccounts", "employeeId", "1003").addProperty("scanned", true);
        tap(fish.findViewById(R.id.btn_check_valid));
        awaitDialog("绑定成功");
        assertEquals("账号已绑定", text(fish, R.id.tv_status));
        // Once the account is bound, the submit button's text becomes "修改".
        assertEquals("修改", text(fish, R.id.btn_submit));
    }

    @Test
    public void landlordBillsAreFilteredAndOpenTheAccountAndYearlyBills() {
        OwnerBillListActivity bills = openFromMenu("wangqiang", "业主账单", OwnerBillListActivity.class);
        await("wangqiang's two contracts", () -> rows(window(bills)) == 2);
        tap(requireText(bills, "冻结状态"));
        tap(requireText(bills, "未冻结"));
        // Filtering by 未冻结 leaves one of the account's two contracts.
        await("freeze filter", () -> rows(window(bills)) == 1);

        tap(requireText(bills, "浦东新苑8号楼601"));
        BillDetailsActivityActivity detail = open(bills, BillDetailsActivityActivity.class);
        // The account details load asynchronously, so the test waits for the bank account number
        // before checking the holder and the first year's bill.
        await("account", () -> text(detail, R.id.tv_openbankno).equals("6222020000000001"));
        assertEquals("王强", text(detail, R.id.tv_belong));
        awaitText(window(detail), "第一年账单");
        requireText(detail, "待付金额：30500");
        tap(detail.findViewById(R.id.tv_see_detail));
        // The see-detail link opens the yearly bill screen, which lists its payment periods and
        // their state.
        YearBillDetailsActivity year = open(detail, YearBillDetailsActivity.class);
        awaitText(window(year), "第1期账单");
        requireText(year, "已付款");
    }

    @Test
    public void configurationEvaluationPageIsTheServersPageForTheUser() {
        WebViewActivity web = openFromMenu("zhaomin", "配置评价", WebViewActivity.class);
        WebView page = (WebView) web.findViewById(R.id.web_view);
        await("the page", () -> shadowOf(page).getLastLoadedUrl() != null);
        // The page loaded is the server's configuration-evaluation page, with the signed-in user's
        // id, 1006, appended as `userId`.
        assertEquals("https://h5.example/configEvaluate/list?userId=1006", shadowOf(page).getLastLoadedUrl());
        requireText(web, "配置评价");
    }
}
