/*
 * Robolectric tests that drive the approval screens against the class's StubServer. Each test
 * signs in through the login screen, then either walks to a screen by tapping menu text and list
 * rows or launches a detail activity from a record in the server store. It acts through the views
 * and checks both what is shown and what the store records. Robolectric only records started
 * intents, so each next screen is built here from the intent the previous one started. The store
 * is loaded once per class and not reset between tests, so a record one test changes stays changed
 * for the tests that run after it.
 */
package com.britelin.jroommanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.britelin.jroommanager.moudle.bean.OrderBean;
import com.britelin.jroommanager.view.activity.CheckOpinionActivity;
import com.britelin.jroommanager.view.activity.PriceCheckDetailActivity;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.activity.gethouse.HouseApprovalDetailActivity;
import com.britelin.jroommanager.view.activity.profession.AcceptanceCheckDetailActivity;
import com.britelin.jroommanager.view.activity.profession.PriceAcceptanceActivity;
import com.britelin.jroommanager.view.activity.profession.PriceCheckActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Price-adjustment approval (审核价格), completion acceptance and configuration approval (我的验收 / 我的审批). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough that a list's rows are all laid out
public class ApprovalJobsTest extends AppTestSupport {

    /**
     * Every account shares the password "123456"; the wait inside open fails the test if the login
     * never starts MainActivity.
     */
    private static MainActivity signIn(String account) {
        return open(typeLogin(account, "123456"), MainActivity.class);
    }

    /**
     * Only the head of the activity's started-intent queue is checked, so an unrelated intent
     * queued first makes this time out. The intent is consumed and used to build and resume the
     * screen, so its extras reach it.
     */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, awaitStarted(from, screen)).setup().get();
    }

    /** Signs in and opens an entry of the 业务 tab. */
    private static <T extends Activity> T openFromMenu(String account, String entry, Class<T> screen) {
        MainActivity main = signIn(account);
        // Tapping 业务 switches the main screen's tab; the entry text appears once that tab's list
        // is bound, hence the wait before the click.
        requireText(main, "业务").performClick();
        // The click goes to the row, not the text, because the tap is handled by the list item.
        row(awaitText(main.getWindow().getDecorView(), entry)).performClick();
        return open(main, screen);
    }

    /** The list row (a RecyclerView's child) holding the view. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The view must sit inside a RecyclerView item; otherwise the walk climbs past the window
        // root and fails with a cast or null error.
        return v;
    }

    private static TextView awaitText(View root, String text) {
        // The supplier can only return a boolean, so the view is looked up once more after the
        // wait.
        await("\"" + text + "\"", () -> findText(root, text) != null);
        return findText(root, text);
    }

    /** The view of a pager page (a FragmentPagerAdapter page of the screen's view_pager). */
    private static View page(FragmentActivity screen, int pos) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". The page's
        // fragment must already have been added, or this throws a NullPointerException.
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + pos).getView();
    }

    private static void confirmDialog(String content) {
        // Only the most recent dialog is searched; its text may be set after it opens, so the
        // content is awaited before 确定 is tapped.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        awaitText(dialog, content);
        findText(dialog, "确定").performClick();
    }

    private static JsonObject record(String table, String field, String value) {
        return server.store().find(table, field, value);
    }

    private static PriceCheckDetailActivity adjustDetail(String id, int adjustType) {
        // The detail screen gets the same OrderBean a list would pass, parsed by Gson from the
        // seeded record. The tests pass adjustType 1 for the user's own request, which shows 撤销,
        // and 2 for requests awaiting the user's answer.
        OrderBean bean = new Gson().fromJson(record("adjustPriceOrders", "id", id), OrderBean.class);
        Intent intent = PriceCheckDetailActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), bean, adjustType);
        return Robolectric.buildActivity(PriceCheckDetailActivity.class, intent).setup().get();
    }

    @Test
    public void priceRequestsListedByTabAndSearchedByHouse() {
        // Page 0 holds requests the user sent; the 阳光花园 one is absent there.
        PriceCheckActivity screen = openFromMenu("zhaomin", "审核价格", PriceCheckActivity.class);
        View mine = page(screen, 0);
        awaitText(mine, "世纪花园5号楼902");
        assertNull(findText(mine, "阳光花园3号楼1201"));
        // The 我审批的 tab shows page 1, requests sent to the user. Its 我已审批的 filter then switches
        // that page to answered ones.
        requireText(screen, "我审批的").performClick();
        View toMe = page(screen, 1);
        awaitText(toMe, "滨江公寓2号楼1803");
        assertNull(findText(toMe, "徐汇苑1号楼302"));
        findText(toMe, "我已审批的").performClick();
        awaitText(toMe, "审批驳回");
        ((EditText) toMe.findViewById(R.id.et_search)).setText("阳光");
        // Search results replace the list asynchronously, so the test waits for a row that doesn't
        // match "阳光" to disappear before checking one that does.
        await("the search", () -> findText(toMe, "徐汇苑1号楼302") == null);
        requireText(screen, "审批通过");
    }

    @Test
    public void agreeingFromTheTodoApprovesAndClosesTheRequest() {
        MainActivity main = signIn("zhaomin");
        // The 调价审核 to-do tile on the main screen opens the list, where the request waiting on this
        // user is on page 1.
        row(awaitText(main.getWindow().getDecorView(), "调价审核")).performClick();
        PriceCheckActivity list = open(main, PriceCheckActivity.class);
        row(awaitText(page(list, 1), "金桥新苑8号楼601")).performClick();
        PriceCheckDetailActivity detail = open(list, PriceCheckDetailActivity.class);
        awaitText(detail.getWindow().getDecorView(), "提交申请");
        requireText(detail, "李娜");
        requireText(detail, "2500元");
        requireText(detail, "同意").performClick();
        CheckOpinionActivity opinion = open(detail, CheckOpinionActivity.class);
        ((EditText) opinion.findViewById(R.id.et_content)).setText("价格合理");
        opinion.findViewById(R.id.btn_confirm).performClick();
        // The opinion screen finishes only after the server has answered, so its finishing marks
        // the point where the store can be checked.
        await("the answer", () -> opinion.isFinishing());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Agreeing also closes the detail screen under it.
        assertTrue(detail.isFinishing());
        assertEquals("审批通过", record("adjustPriceOrders", "id", "PA004").get("orderStatusNm").getAsString());
        assertEquals("价格合理", record("adjustPriceLogs", "orderId", "PA004").get("operateDesc").getAsString());
        // After the approval the list refreshes by itself; PA004 no longer counts as waiting.
        await("the list to drop it", () -> findText(page(list, 1), "金桥新苑8号楼601") == null);
    }

    @Test
    public void refusingNeedsAReasonAndAnAnsweredRequestIsRefused() {
        signIn("zhaomin");
        PriceCheckDetailActivity detail = adjustDetail("PA003", 2);
        awaitText(detail.getWindow().getDecorView(), "提交申请");
        detail.findViewById(R.id.btn_refund).performClick();
        CheckOpinionActivity refuse = open(detail, CheckOpinionActivity.class);
        EditText reason = (EditText) refuse.findViewById(R.id.et_content);
        View confirm = refuse.findViewById(R.id.btn_confirm);
        // The confirm button stays disabled while the reason is empty or only spaces.
        assertFalse(confirm.isEnabled());
        reason.setText("   ");
        assertFalse(confirm.isEnabled());
        reason.setText("低于参考价");
        confirm.performClick();
        await("the refusal", () -> refuse.isFinishing());
        assertEquals("审批驳回", record("adjustPriceOrders", "id", "PA003").get("orderStatusNm").getAsString());

        // The detail is still at hand, so agreeing to the request just refused goes to the server.
        // The server's refusal arrives as a toast, and the opinion screen stays open.
        detail.findViewById(R.id.btn_confirm).performClick();
        CheckOpinionActivity agree = open(detail, CheckOpinionActivity.class);
        agree.findViewById(R.id.btn_confirm).performClick();
        await("the server's refusal", () -> "该调价单已处理，请勿重复操作".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(agree.isFinishing());
        // The numeric status the refusal left is unchanged by the rejected second answer.
        assertEquals(6, record("adjustPriceOrders", "id", "PA003").get("orderStatus").getAsInt());
    }

    @Test
    public void ownRequestCanBeWithdrawnAndAnsweredOnesHaveNoButtons() {
        signIn("zhaomin");
        PriceCheckDetailActivity answered = adjustDetail("PA006", 2);
        awaitText(answered.getWindow().getDecorView(), "同意调价");
        // An answered request (同意调价) hides the whole button bar.
        assertEquals(View.GONE, answered.findViewById(R.id.ll_btn).getVisibility());

        PriceCheckDetailActivity mine = adjustDetail("PA001", 1);
        awaitText(mine.getWindow().getDecorView(), "提交申请");
        // On the user's own request the refuse button is hidden, and 撤销 withdraws it after a
        // confirmation.
        assertEquals(View.GONE, mine.findViewById(R.id.btn_refund).getVisibility());
        requireText(mine, "撤销").performClick();
        confirmDialog("确定撤销审核吗？");
        await("the withdrawal", () -> mine.isFinishing());
        assertEquals("已撤销", record("adjustPriceOrders", "id", "PA001").get("orderStatusNm").getAsString());
    }

    @Test
    public void acceptanceOrdersListedByStateSearchedAndDialled() {
        PriceAcceptanceActivity screen = openFromMenu("wangqiang", "我的验收", PriceAcceptanceActivity.class);
        View mine = page(screen, 0);
        awaitText(mine, "浦东新区金桥新苑8号楼601");
        // Expected completion dates show on pending rows; rows under the 已竣工验收 filter show actual
        // ones instead.
        requireText(screen, "预计竣工日期：2025-06-15");
        findText(mine, "已竣工验收").performClick();
        awaitText(mine, "实际竣工日期：2025-05-27");
        ((EditText) mine.findViewById(R.id.et_search)).setText("0510003");
        // The search narrows page 0 to one order. The test waits until the 验收驳回 row is gone, then
        // checks that the passed one remains.
        await("the search", () -> findText(mine, "验收驳回") == null);
        requireText(screen, "验收通过");
        // Page 1, the configuration approvals, also loads while page 0 is shown.
        awaitText(page(screen, 1), "浦东新区联洋新苑1号楼1102");
        requireText(screen, "预计配置周期：15天");

        // Each row's phone icon asks for confirmation with the number in the text, then opens the
        // dialler.
        row(findText(mine, "验收通过")).findViewById(R.id.iv_call_deploy).performClick();
        confirmDialog("确定拨打电话 13900002002 吗？");
        // The dial intent is read from the application's queue, not an activity's, so it is
        // started through the application context.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900002002", dial.getDataString());
    }

    @Test
    public void acceptanceInspectedByCategoryThenPassed() {
        PriceAcceptanceActivity list = openFromMenu("wangqiang", "我的验收", PriceAcceptanceActivity.class);
        row(awaitText(page(list, 0), "浦东新区滨江公寓2号楼1803")).performClick();
        AcceptanceCheckDetailActivity detail = open(list, AcceptanceCheckDetailActivity.class);
        awaitText(detail.getWindow().getDecorView(), "SF-250501-0001");
        // The category tabs switch the detail pager: 家具 shows page 1 and 宽带 page 3.
        awaitText(detail.getWindow().getDecorView(), "家具").performClick();
        awaitText(page(detail, 1), "¥3700");
        requireText(detail, "客厅");
        requireText(detail, "宽带").performClick();
        awaitText(page(detail, 3), "100M家庭宽带");
        requireText(detail, "1260元");

        detail.findViewById(R.id.btn_pass).performClick();
        confirmDialog("请确认是否通过此验收订单");
        await("the acceptance", () -> detail.isFinishing());
        JsonObject order = record("gatherApprovals", "pkId", "GA01");
        assertEquals(1, order.get("appOrderState").getAsInt());
        assertEquals("验收通过", order.get("orderStateName").getAsString());
        // The passed order leaves the pending page of the list, which refreshes on its own.
        await("the list to drop it", () -> findText(page(list, 0), "浦东新区滨江公寓2号楼1803") == null);
    }

    @Test
    public void passingAnAcceptedOrderIsRefused() {
        signIn("wangqiang");
        // GA03 is opened directly, with DP03, as an order already accepted, so passing it is
        // refused by the server and the screen stays open.
        Intent intent = AcceptanceCheckDetailActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "DP03", "GA03");
        AcceptanceCheckDetailActivity detail = Robolectric.buildActivity(AcceptanceCheckDetailActivity.class, intent).setup().get();
        awaitText(detail.getWindow().getDecorView(), "装修");
        detail.findViewById(R.id.btn_pass).performClick();
        confirmDialog("请确认是否通过此验收订单");
        await("the server's refusal", () -> "该订单已审批，请勿重复操作".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void configurationApprovalShowsPlanAndRecordsTheRejection() {
        PriceAcceptanceActivity list = openFromMenu("wangqiang", "我的验收", PriceAcceptanceActivity.class);
        requireText(list, "我的审批").performClick();
        View toMe = page(list, 1);
        row(awaitText(toMe, "浦东新区东方城市花园7号楼402")).performClick();
        HouseApprovalDetailActivity detail = open(list, HouseApprovalDetailActivity.class);
        awaitText(page(detail, 0), "SF-250528-0005");
        // Tapping the room row loads that room's plan items, such as 窗帘, onto page 0.
        row(requireText(detail, "客厅")).performClick();
        awaitText(page(detail, 0), "窗帘");
        detail.findViewById(R.id.btn_reject).performClick();
        confirmDialog("请确认是否驳回此验收订单");
        await("the rejection", () -> detail.isFinishing());
        assertEquals("审批驳回", record("gatherApprovals", "pkId", "GA05").get("orderStateName").getAsString());

        // The rejected order moves under the 已审批 filter. Opened from there, its operation bar is
        // hidden, and its log on page 1 shows the rejection and the role.
        findText(toMe, "已审批").performClick();
        row(awaitText(toMe, "浦东新区东方城市花园7号楼402")).performClick();
        HouseApprovalDetailActivity done = open(list, HouseApprovalDetailActivity.class);
        assertEquals(View.GONE, done.findViewById(R.id.ll_operate).getVisibility());
        requireText(done, "审批记录").performClick();
        awaitText(page(done, 1), "驳回");
        requireText(done, "(收房管家)");
    }
}
