/*
 * Robolectric tests that drive the price-model screens end to end against the test server and
 * check both the widgets and the records the server stores. Each test signs in, builds the screens
 * it needs from the intents that earlier screens launch, and acts on them through small helpers
 * that tap, type, turn picker wheels, find list rows and wait for results. Results are read from
 * the views, the latest toast or dialog, and the server's store. Any tap goes through click, which
 * first runs pending main-looper work, and the After hook runs it once more.
 */
package com.britelin.jroommanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.britelin.jroommanager.utils.PressionsManager;
import com.britelin.jroommanager.view.activity.ModelCheckOpinionActivity;
import com.britelin.jroommanager.view.activity.PriceModelSearchActivityActivity;
import com.britelin.jroommanager.view.activity.enter.LoginActivity;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.activity.profession.BackHouseCheckActivity;
import com.britelin.jroommanager.view.activity.profession.ModelDetailActivity;
import com.britelin.jroommanager.view.activity.profession.ModelDetailInfoActivity;
import com.britelin.jroommanager.view.activity.profession.ModelListActivity;
import com.britelin.jroommanager.view.activity.profession.PriceModelStep1Activity;
import com.britelin.jroommanager.view.activity.profession.PriceModelStep2Activity;
import com.britelin.jroommanager.view.activity.profession.PriceModelStep3Activity;
import com.britelin.jroommanager.view.activity.profession.PriceModelStep4Activity;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The price-model jobs: making a model in four steps, my models, a model's detail and audit, the audit lists, the info tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PriceModelJobsTest extends AppTestSupport {

    /**
     * Uses the shared login helper with the fixed password, then waits until the main screen is
     * launched, so the session exists before the test opens any screen.
     */
    private static LoginActivity signIn(String account) {
        LoginActivity login = typeLogin(account, "123456");
        awaitStarted(login, MainActivity.class);
        return login;
    }

    /**
     * Lets the permission handler route the menu code, waits for the launched intent of the
     * expected screen, and builds that screen from the intent so it gets the same extras as a real
     * launch.
     */
    private static <T extends Activity> T menu(LoginActivity from, String code, Class<T> screen) {
        PressionsManager.handlePression(from, code);
        return Robolectric.buildActivity(screen, awaitStarted(from, screen)).setup().get();
    }

    /**
     * setup runs the screen through create, start and resume, so its views are laid out and its
     * first loads have been sent.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The id extra goes in as a Long parsed from the string, which is the type the detail screens
     * read; a non-numeric id throws NumberFormatException here.
     */
    private static Intent detail(String id, String type) {
        return new Intent().putExtra("id", Long.valueOf(id)).putExtra("type", type);
    }

    /**
     * Reads the model record straight from the server's store by id; the delete test relies on
     * this returning null once the record is gone.
     */
    private static JsonObject model(String id) {
        return server.store().find("modelHouses", "id", id);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps the field until its picker shows, turns the picker's wheels to the indexes and confirms. */
    private static void choose(View root, int id, int... indexes) {
        // The tap is repeated inside the wait because an early tap may not open a picker, for
        // example while data the picker needs is still loading.
        await("the picker", () -> {
            click(root.findViewById(id));
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing();
        });
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<WheelView> wheels = new ArrayList<>();
        // Wheels are gathered depth-first in view order, so the first index turns the first wheel;
        // passing more indexes than there are wheels throws IndexOutOfBoundsException.
        collect(window, wheels);
        for (int i = 0; i < indexes.length; i++) wheels.get(i).setCurrentItem(indexes[i]);
        View submit = window.findViewById(R.id.btnSubmit);
        // Pickers with a submit button by id use it; otherwise the confirm button is found by its
        // text.
        click(submit != null ? submit : findText(window, "确定"));
    }

    /**
     * Pre-order walk: a view is added before any of its children, and only ViewGroups are
     * descended into.
     */
    private static void collect(View v, List<WheelView> wheels) {
        if (v instanceof WheelView) wheels.add((WheelView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), wheels);
    }

    /** Clicks after letting the main looper run: ButterKnife ignores a click until its previous one's re-enabling has run. */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /**
     * Runs work left queued by the last click so it doesn't spill into the next test.
     */
    @After
    public void letLastClickSettle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Confirms the most recently created dialog; the caller must have just opened one, or
     * getLatestDialog returns null and this throws.
     */
    private static void confirm() {
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * Waits for the text to appear, then climbs from that text view to the view whose parent is
     * the RecyclerView, the whole list item, so buttons inside the item can be found; text outside
     * any RecyclerView would make the climb fail with a cast error.
     */
    private static View row(Activity a, String text) {
        await("a row showing " + text, () -> findText(a.getWindow().getDecorView(), text) != null);
        View v = findText(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Only the latest toast counts, so an earlier toast with the same text can satisfy this unless
     * toasts were reset.
     */
    private static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * One full creation: pick a premise by search, fill the house form, price two rooms, enter
     * costs, then set the house price with a remark and check who the record is sent to.
     */
    @Test
    public void newModelInFourStepsIsSentToTheAreaManager() {
        LoginActivity login = signIn("wangqiang");
        PriceModelStep1Activity step1 = menu(login, "hkappGatherModel", PriceModelStep1Activity.class);
        click(step1.findViewById(R.id.tv_presises));
        Intent searchIntent = awaitStarted(step1, PriceModelSearchActivityActivity.class);
        PriceModelSearchActivityActivity search = open(PriceModelSearchActivityActivity.class, searchIntent);
        // Focus is given to the search field as a real tap would, before the query is typed.
        shadowOf(search).setCurrentFocus(search.findViewById(R.id.et_search));
        type(search.getWindow().getDecorView(), R.id.et_search, "阳光");
        click(row(search, "阳光花苑"));
        // Robolectric doesn't pass results between screens built separately, so the search
        // screen's result intent is handed to step 1 by hand.
        shadowOf(step1).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        await("the premise's area", () -> text(step1.getWindow().getDecorView(), R.id.tv_area_name).equals("浦东区域"));
        View form = step1.getWindow().getDecorView();
        choose(form, R.id.tv_tenement, 0);
        choose(form, R.id.tv_unit_num, 1);
        choose(form, R.id.tv_storey, 0);
        choose(form, R.id.tv_house, 1);
        choose(form, R.id.tv_type, 0);
        choose(form, R.id.tv_orientation, 0);
        // The before and after layout pickers have four wheels; only the first is moved to index
        // 1.
        choose(form, R.id.tv_change_before, 1, 0, 0, 0);
        choose(form, R.id.tv_change_after, 1, 0, 0, 0);
        type(form, R.id.tv_area, "80");
        click(form.findViewById(R.id.btn_next));

        PriceModelStep2Activity step2 = open(PriceModelStep2Activity.class, awaitStarted(step1, PriceModelStep2Activity.class));
        ViewGroup rooms = step2.findViewById(R.id.ll_container);
        // The step-2 container holds one child view per room; both rooms get the same area,
        // expected price and choices, and each must show a standard rent of 1620.
        for (int i = 0; i < 2; i++) {
            View room = rooms.getChildAt(i);
            type(room, R.id.et_area, "15");
            type(room, R.id.et_antipateRoomPrice, "1530");
            choose(room, R.id.tv_orientation, 0);
            choose(room, R.id.tv_balconyType, 1);
            await("the standard rent", () -> text(room, R.id.tv_standardRoomPrice).equals("1620"));
        }
        // The asserted rate matches (1530 − 1620) / 1620 × 100 = −5.555…, rounded to two places.
        assertEquals("-5.56", text(rooms.getChildAt(1), R.id.tv_roomPriceDiffRate));
        await("next", () -> step2.findViewById(R.id.btn_next).isEnabled());
        click(step2.findViewById(R.id.btn_next));

        PriceModelStep3Activity step3 = open(PriceModelStep3Activity.class, awaitStarted(step2, PriceModelStep3Activity.class));
        View costs = step3.getWindow().getDecorView();
        await("the fixed cost", () -> text(costs, R.id.tv_fixedCost).equals("8000"));
        // A lone dot isn't a number, so next must stay disabled even with every other cost filled.
        type(costs, R.id.et_decorationCost, ".");
        type(costs, R.id.et_boradbandCost, "1000");
        type(costs, R.id.et_houseMantenFund, "100");
        choose(costs, R.id.tv_payMethod, 1);
        choose(costs, R.id.tv_houseLease, 1);
        assertFalse(costs.findViewById(R.id.btn_next).isEnabled());
        type(costs, R.id.et_decorationCost, "16000");
        click(costs.findViewById(R.id.btn_next));

        PriceModelStep4Activity step4 = open(PriceModelStep4Activity.class, awaitStarted(step3, PriceModelStep4Activity.class));
        View price = step4.getWindow().getDecorView();
        assertEquals("2283.0", text(price, R.id.tv_standardHousePrice));
        type(price, R.id.tv_antipateHousePrice, "2300");
        await("the premium rate", () -> price.findViewById(R.id.btn_next).isEnabled());
        assertEquals("11.3", text(price, R.id.tv_antipatePremiunRate));
        // With the remark still empty, next only shows a toast and sends nothing.
        click(price.findViewById(R.id.btn_next));
        assertEquals("请录入备注", ShadowToast.getTextOfLatestToast());
        type(price, R.id.et_content, "业主报价偏高");
        click(price.findViewById(R.id.btn_next));
        awaitToast("保存成功");
        // The new model is expected under id 2010 with status 2 and its first audit entry assigned
        // to the area manager.
        JsonObject made = model("2010");
        assertEquals("阳光花苑1栋2单元502 2 赵敏", made.get("houseName").getAsString() + " " + made.get("status").getAsString()
                + " " + made.getAsJsonArray("auditInfos").get(0).getAsJsonObject().get("auditName").getAsString());
    }

    /**
     * Withdraws a rejected model from its row, reopens it for editing, then searches the list and
     * opens a detail.
     */
    @Test
    public void myModelsListWithdrawsSearchesAndOpensDetail() {
        ModelListActivity list = menu(signIn("wangqiang"), "hkappGatherModelList", ModelListActivity.class);
        View item = row(list, "阳光花苑1栋2单元501");
        // A rejected row shows both the edit and the withdraw actions.
        assertEquals("已驳回 重新编辑  撤销", text(item, R.id.tv_status) + " " + text(item, R.id.tv_editor) + " " + text(item, R.id.tv_cancel));
        click(item.findViewById(R.id.tv_cancel));
        confirm();
        await("the reloaded row", () -> text(row(list, "阳光花苑1栋2单元501"), R.id.tv_status).equals("已撤销"));
        click(row(list, "阳光花苑1栋2单元501").findViewById(R.id.tv_editor));
        View form = open(PriceModelStep1Activity.class, awaitStarted(list, PriceModelStep1Activity.class)).getWindow().getDecorView();
        await("the re-edited house", () -> text(form, R.id.tv_house).equals("501") && text(form, R.id.tv_orientation).equals("东"));
        // Status 1 is what the store holds for model 2003 after the withdrawal.
        assertEquals("1", model("2003").get("status").getAsString());

        EditText search = list.findViewById(R.id.et_search);
        shadowOf(list).setCurrentFocus(search);
        search.setText("2栋");
        // The search runs on the keyboard's search action, not on each change of the text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the models of 2栋", () -> findText(list.getWindow().getDecorView(), "阳光花苑1栋2单元501") == null);
        row(list, "阳光花苑2栋1单元102");
        click(row(list, "阳光花苑2栋1单元101"));
        Intent open = awaitStarted(list, ModelDetailActivity.class);
        // Rows in the maker's own list open the detail with type 0.
        assertEquals("0", open.getStringExtra("type"));
        assertEquals(2004L, open.getLongExtra("id", 0));
    }

    /**
     * Premise 2 has neither a standard price nor focus and shows a dialog plus a toast; premise 3
     * lacks only the standard price; after either, the form's pickers must not open.
     */
    @Test
    public void premiseWithoutStandardPriceOrFocusCannotBeTakenIn() {
        signIn("wangqiang");
        PriceModelStep1Activity step1 = open(PriceModelStep1Activity.class, new Intent());
        click(step1.findViewById(R.id.tv_presises));
        Intent search = awaitStarted(step1, PriceModelSearchActivityActivity.class);
        shadowOf(step1).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("id", 2L).putExtra("name", "碧水湾"));
        await("the focus dialog", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该楼盘非聚焦，不允许收房") != null);
        assertEquals("暂无楼盘标准价，不允许收房", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        // Resetting toasts makes the later wait see a new toast for premise 3, not the one left by
        // premise 2.
        ShadowToast.reset();
        click(step1.findViewById(R.id.tv_presises));
        search = awaitStarted(step1, PriceModelSearchActivityActivity.class);
        shadowOf(step1).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("id", 3L).putExtra("name", "翠竹苑"));
        awaitToast("暂无楼盘标准价，不允许收房");
        click(step1.findViewById(R.id.tv_tenement));
        // No picker is showing after the tap, so the tenement field stays blocked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void auditListsLeadToTheDetailWhereTheManagerRejects() {
        LoginActivity login = signIn("zhaomin");
        // Launch argument 1 opens the audit screen on its second tab, the pending list.
        BackHouseCheckActivity check = open(BackHouseCheckActivity.class, BackHouseCheckActivity.getLaunchIntent(login, 1));
        assertEquals(1, ((ViewPager) check.findViewById(R.id.view_pager)).getCurrentItem());
        click(row(check, "阳光花苑1栋1单元302"));
        Intent pending = awaitStarted(check, ModelDetailActivity.class);
        // Pending rows open the detail with type 1, approved rows with type 2.
        assertEquals("1", pending.getStringExtra("type"));
        click(requireText(check, "我已审批的"));
        row(check, "阳光花苑2栋1单元101");
        click(row(check, "阳光花苑1栋2单元501"));
        assertEquals("2", awaitStarted(check, ModelDetailActivity.class).getStringExtra("type"));
        click(requireText(check, "我发起的"));
        row(check, "阳光花苑1栋1单元602");
        row(check, "阳光花苑1栋1单元601");

        // The pending row's intent, saved earlier, is reused so the detail opens in pending mode.
        ModelDetailActivity detail = open(ModelDetailActivity.class, pending);
        View d = detail.getWindow().getDecorView();
        await("the model", () -> text(d, R.id.tv_house_name).equals("阳光花苑1栋1单元302"));
        assertEquals("审核中 王强 赵敏 赵敏", String.join(" ", text(d, R.id.tv_status), text(d, R.id.tv_steward_name), text(d, R.id.tv_area_manager_name), text(d, R.id.tv_zone_manager_name)));
        requireText(detail, "2000");
        click(requireText(detail, "拒绝"));
        ModelCheckOpinionActivity opinion = open(ModelCheckOpinionActivity.class, awaitStarted(detail, ModelCheckOpinionActivity.class));
        // A rejection needs an opinion: confirm stays disabled until text is typed.
        assertFalse(opinion.findViewById(R.id.btn_confirm).isEnabled());
        type(opinion.getWindow().getDecorView(), R.id.et_content, "租金预估过高");
        click(opinion.findViewById(R.id.btn_confirm));
        await("the audit", opinion::isFinishing);
        // Rejection stores status 3 and the opinion as the remark of the first audit entry.
        assertEquals("3 租金预估过高", model("2002").get("status").getAsString() + " "
                + model("2002").getAsJsonArray("auditInfos").get(0).getAsJsonObject().get("remark").getAsString());
    }

    /**
     * Approval needs no opinion text; a second approval through the same intent is refused by the
     * server with a toast, and the status stays 4.
     */
    @Test
    public void managerApprovesOnceAndOnlyOnce() {
        signIn("zhaomin");
        ModelDetailActivity detail = open(ModelDetailActivity.class, detail("2005", "1"));
        click(requireText(detail, "同意"));
        Intent agree = awaitStarted(detail, ModelCheckOpinionActivity.class);
        ModelCheckOpinionActivity opinion = open(ModelCheckOpinionActivity.class, agree);
        click(opinion.findViewById(R.id.btn_confirm));
        await("the approval", opinion::isFinishing);
        assertEquals("4", model("2005").get("status").getAsString());
        click(open(ModelCheckOpinionActivity.class, agree).findViewById(R.id.btn_confirm));
        awaitToast("该模型不在您的待审批中");
    }

    /**
     * Voiding a passed model hides the bottom action bar; deleting a draft closes the detail and
     * removes the record from the store.
     */
    @Test
    public void makerVoidsPassedModelAndDeletesDraftFromTheDetail() {
        signIn("wangqiang");
        ModelDetailActivity passed = open(ModelDetailActivity.class, detail("2004", "0"));
        await("the audit log", () -> findText(passed.getWindow().getDecorView(), "同意收房") != null);
        click(requireText(passed, "作废"));
        confirm();
        await("the reloaded detail", () -> text(passed.getWindow().getDecorView(), R.id.tv_status).equals("已作废"));
        assertEquals(View.GONE, passed.findViewById(R.id.ll_bottom).getVisibility());

        ModelDetailActivity draft = open(ModelDetailActivity.class, detail("2001", "0"));
        await("the draft", () -> findText(draft.getWindow().getDecorView(), "删除") != null);
        click(requireText(draft, "删除"));
        confirm();
        await("the screen to close", draft::isFinishing);
        assertNull(model("2001"));
    }

    /**
     * The info screen has four tabs: house, rooms, payment and price; each jump uses
     * setCurrentItem without smooth scrolling, and the test waits for that tab's content.
     */
    @Test
    public void infoTabsShowHouseRoomsPaymentAndPrice() {
        signIn("wangqiang");
        ModelDetailActivity detail = open(ModelDetailActivity.class, detail("2002", "0"));
        click(detail.findViewById(R.id.tv_model_detail_info));
        ModelDetailInfoActivity info = open(ModelDetailInfoActivity.class, awaitStarted(detail, ModelDetailInfoActivity.class));
        View tabs = info.getWindow().getDecorView();
        await("the house", () -> text(tabs, R.id.tv_premise_name).equals("阳光花苑"));
        assertEquals("1栋 302 南北 精装 2室1厅1厨1卫", String.join(" ", text(tabs, R.id.tv_unitof_build), text(tabs, R.id.tv_house_num),
                text(tabs, R.id.tv_house_orientation), text(tabs, R.id.tv_decoration), text(tabs, R.id.tv_transform_room_num)));
        ViewPager pager = info.findViewById(R.id.view_pager);
        pager.setCurrentItem(1, false);
        row(info, "卧室2");
        pager.setCurrentItem(2, false);
        await("the pay plan", () -> findText(tabs, "5年") != null && findText(tabs, "月付") != null);
        pager.setCurrentItem(3, false);
        await("the prices", () -> findText(tabs, "1742") != null && findText(tabs, "房东急租，价格可谈") != null);
    }

    /**
     * Area and maintenance-fund limits of 300 are enforced on the device, and room prices must end
     * in 30, 60 or 90.
     */
    @Test
    public void areaRoomPricesAndMaintenanceFundAreChecked() {
        signIn("liufang");
        // Type 0 with id 2006 opens step 1 prefilled from an existing draft; next turns enabled
        // once it has loaded.
        PriceModelStep1Activity step1 = open(PriceModelStep1Activity.class, new Intent().putExtra("id", 2006L).putExtra("type", "0"));
        await("the draft", () -> step1.findViewById(R.id.btn_next).isEnabled());
        type(step1.getWindow().getDecorView(), R.id.tv_area, "350");
        int answered = server.answered();
        click(step1.findViewById(R.id.btn_next));
        assertEquals("面积不能大于300", ShadowToast.getTextOfLatestToast());
        // An unchanged count of server answers shows the over-limit area was rejected before any
        // request was sent.
        assertEquals(answered, server.answered());
        type(step1.getWindow().getDecorView(), R.id.tv_area, "65");
        click(step1.findViewById(R.id.btn_next));
        PriceModelStep2Activity step2 = open(PriceModelStep2Activity.class, awaitStarted(step1, PriceModelStep2Activity.class));
        View room = ((ViewGroup) step2.findViewById(R.id.ll_container)).getChildAt(0);
        assertEquals("1560", text(room, R.id.et_antipateRoomPrice));
        type(room, R.id.et_antipateRoomPrice, "1550");
        click(step2.findViewById(R.id.btn_next));
        assertEquals("价格必须以30，60，90结尾！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step2).getNextStartedActivity());
        type(room, R.id.et_antipateRoomPrice, "1590");
        // The test waits until the store holds 1590 for the first room before tapping next.
        await("the new price", () -> model("2006").getAsJsonArray("rooms").get(0).getAsJsonObject().get("antipateRoomPrice").getAsInt() == 1590);
        click(step2.findViewById(R.id.btn_next));
        PriceModelStep3Activity step3 = open(PriceModelStep3Activity.class, awaitStarted(step2, PriceModelStep3Activity.class));
        View costs = step3.getWindow().getDecorView();
        await("the fixed cost", () -> text(costs, R.id.tv_fixedCost).equals("6500"));
        type(costs, R.id.et_decorationCost, "15000");
        type(costs, R.id.et_boradbandCost, "800");
        type(costs, R.id.et_houseMantenFund, "350");
        choose(costs, R.id.tv_payMethod, 0);
        choose(costs, R.id.tv_houseLease, 0);
        answered = server.answered();
        click(costs.findViewById(R.id.btn_next));
        assertEquals("维修基金不能大于300", ShadowToast.getTextOfLatestToast());
        // The fund limit is likewise checked with no request made.
        assertEquals(answered, server.answered());
    }
}
