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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.britelin.jroommanager.adapter.CleanKeeperAdapter;
import com.britelin.jroommanager.moudle.bean.CleanOrderListBean;
import com.britelin.jroommanager.view.activity.enter.LoginActivity;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.fragment.ProfessionsFragment;
import com.britelin.jroommanager.view.workorder.CleanAddressSearchActivity;
import com.britelin.jroommanager.view.workorder.CleanInfoFragment;
import com.britelin.jroommanager.view.workorder.CleanKeeperOrderDetialActivity;
import com.britelin.jroommanager.view.workorder.CleanOrderActivity;
import com.britelin.jroommanager.view.workorder.CleanOrderAddActivity;
import com.britelin.jroommanager.view.workorder.CleanOrderPicActivity;
import com.britelin.jroommanager.view.workorder.CleanReworkActivity;
import com.britelin.jroommanager.view.workorder.CleanStepFragment;
import com.britelin.jroommanager.view.workorder.WorkOrderPicActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cleaning orders: the list (W9), an order's detail (W10), acting on it (W11), a rework (W12) and a new order (W13). */
@RunWith(RobolectricTestRunner.class)
public class CleaningJobsTest extends AppTestSupport {

    private static void signIn(String account) {
        LoginActivity login = typeLogin(account, "123456");
        awaitStarted(login, MainActivity.class);
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Gives the box the focus, as a device does on opening the screen (Robolectric keeps the activity's focus apart). */
    private static void focus(Activity a, int box) {
        assertTrue(a.findViewById(box).requestFocus());
        shadowOf(a).setCurrentFocus(a.findViewById(box));
    }

    /** Types into the screen's search box and presses the keyboard's search key. */
    private static void search(Activity a, String text) {
        focus(a, R.id.et_search);
        EditText box = a.findViewById(R.id.et_search);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static JsonObject order(String id) {
        return server.store().find("cleanOrders", "pkId", id);
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Clicks the view, or the nearest parent that listens to clicks (a list row, a tag), and runs what the click posted:
     * a ButterKnife click turns all such clicks off until its posted runnable turns them on again.
     */
    private static void tap(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what the last clicks posted and leaves the screens, as a user going back does. */
    @After
    public void leaveScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** Opens a picker from the field and takes its first choice (for dates, today). */
    private static void pick(View field) {
        await("a picker", () -> {
            tap(field);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), "确定") != null;
        });
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    private static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The order list opened as the Mine tab's 保洁工单 row opens it, its first page in. */
    private CleanOrderActivity list() {
        return awaitLoaded(open(CleanOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), CleanOrderActivity.class)));
    }

    private static CleanOrderActivity awaitLoaded(CleanOrderActivity a) {
        await("the list", () -> !((android.support.v4.widget.SwipeRefreshLayout) a.findViewById(R.id.swipe_refresh)).isRefreshing());
        return a;
    }

    private static List<String> numbers(CleanOrderActivity a) {
        List<String> numbers = new ArrayList<>();
        RecyclerView rv = a.findViewById(R.id.recycle_view);
        for (CleanOrderListBean.ItemsBean item : ((CleanKeeperAdapter) rv.getAdapter()).getData()) numbers.add(item.getCleanNumber());
        return numbers;
    }

    /** The detail screen as a list row opens it, with the order shown. */
    private CleanKeeperOrderDetialActivity detail(String id) {
        CleanKeeperOrderDetialActivity a = open(CleanKeeperOrderDetialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CleanKeeperOrderDetialActivity.class).putExtra("id", id));
        await("the order", () -> page(a, CleanInfoFragment.class) != null && findText(page(a, CleanInfoFragment.class), order(id).get("cleanNumber").getAsString()) != null);
        return a;
    }

    private static View page(CleanKeeperOrderDetialActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (tab.isInstance(f)) return f.getView();
        return null;
    }

    private static TextView view(View root, int id) {
        return root.findViewById(id);
    }

    private static String shownButtons(View info) {
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.threell_bt1, R.id.threell_bt2, R.id.threell_bt3}) if (view(info, id).isShown()) s.append(view(info, id).getText()).append(' ');
        return s.toString().trim();
    }

    @Test
    public void browseFromBusinessMenuShowsTheAreasOrdersAndOpensOne() {
        LoginActivity login = typeLogin("zhangwei", "123456");
        MainActivity main = open(MainActivity.class, awaitStarted(login, MainActivity.class));
        tap(requireText(main, "业务"));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfessionsFragment) ((RecyclerView) f.getView().findViewById(R.id.recycle_view)).scrollToPosition(2);
        }
        await("the menu", () -> findText(decor(main), "保洁工单") != null);
        tap(requireText(main, "保洁工单"));
        CleanOrderActivity list = awaitLoaded(open(CleanOrderActivity.class, awaitStarted(main, CleanOrderActivity.class)));
        assertEquals(Arrays.asList("BJ202405040006", "BJ202405020002", "BJ202405010001", "BJ202404280005", "BJ202404200003", "BJ202404100004"), numbers(list));
        await("the counts", () -> findText(decor(list), "全部(6)") != null);
        requireText(list, "保洁单号:BJ202405020002");
        requireText(list, "指定上门日期:2024-05-06");
        tap(requireText(list, "保洁单号:BJ202405020002"));
        assertEquals("c2", awaitStarted(list, CleanKeeperOrderDetialActivity.class).getStringExtra("id"));
    }

    @Test
    public void listFiltersByStateTabCleanTypeAndSearchField() {
        signIn("wangqiang");
        CleanOrderActivity list = list();
        ((TabLayout) list.findViewById(R.id.tl_tab)).getTabAt(7).select();
        assertEquals(Arrays.asList("BJ202404280005"), numbers(awaitLoaded(list)));
        ((TabLayout) list.findViewById(R.id.tl_tab)).getTabAt(0).select();
        awaitLoaded(list);
        tap(list.findViewById(R.id.tv_select));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(findText(pop, "深度"));
        tap(pop.findViewById(R.id.btn_confirm));
        assertEquals(Arrays.asList("BJ202404200003"), numbers(awaitLoaded(list)));
        tap(list.findViewById(R.id.tv_select));
        tap(pop.findViewById(R.id.btn_reset));
        tap(pop.findViewById(R.id.btn_confirm));
        awaitLoaded(list);
        tap(list.findViewById(R.id.tv_search));
        tap(findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "房源编号"));
        requireText(list, "房源编号");
        search(list, "FY1002");
        assertEquals(Arrays.asList("BJ202405040006", "BJ202405020002", "BJ202404100004"), numbers(awaitLoaded(list)));
    }

    @Test
    public void detailShowsInfoReworkPhotosAndDialsTheCleaner() {
        signIn("zhangwei");
        CleanKeeperOrderDetialActivity a = detail("c4");
        View info = page(a, CleanInfoFragment.class);
        for (String text : new String[]{"已完成", "退租保洁", "2024-04-12", "周阿姨", "超时", "返工", "清洁不彻底", "陆师傅"}) assertTrue(text, findText(info, text) != null);
        assertEquals("", shownButtons(info));
        tap(info.findViewById(R.id.tv_pic));
        requireText(open(CleanOrderPicActivity.class, awaitStarted(a, CleanOrderPicActivity.class)), "保洁后");
        tap(findText(info, "查看不合格照片"));
        Intent bad = awaitStarted(a, WorkOrderPicActivity.class);
        assertEquals("不合格照片", bad.getStringExtra("title"));
        assertEquals(Arrays.asList("/upload/c4-bad-1.jpg"), bad.getStringArrayListExtra("image"));
        tap(findText(info, "周阿姨"));
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900002001", dial.getDataString());
        open(CleanKeeperOrderDetialActivity.class, new Intent(a, CleanKeeperOrderDetialActivity.class).putExtra("id", "c7"));
        awaitToast("保洁单不存在");
    }

    @Test
    public void followUpTabShowsFeedbackAndOperationLog() {
        signIn("zhangwei");
        CleanKeeperOrderDetialActivity a = detail("c4");
        View step = page(a, CleanStepFragment.class);
        await("the feedback", () -> findText(step, "反馈内容:租客延迟交房") != null);
        assertTrue(findText(step, "超期原因:租客未按时搬离") != null);
        tap(step.findViewById(R.id.rb_log));
        await("the log", () -> findText(step, "操作记录:新增返工单") != null);
    }

    @Test
    public void keeperConfirmsAnEmergencyOrder() {
        signIn("wangqiang");
        View info = page(detail("c1"), CleanInfoFragment.class);
        assertEquals("驳回 确认", shownButtons(info));
        tap(findText(info, "确认"));
        awaitToast("操作成功");
        await("the refresh", () -> "待派单".equals(view(info, R.id.tv_status).getText().toString()));
        assertEquals("取消 备注 重新指派", shownButtons(info));
        assertEquals(1, order("c1").get("cleanState").getAsInt());
    }

    @Test
    public void keeperRemarksAndReassignsTheDateAfterTheirChecks() {
        signIn("wangqiang");
        View info = page(detail("c2"), CleanInfoFragment.class);
        int logs = order("c2").getAsJsonArray("operateLogVoList").size();
        tap(findText(info, "备注"));
        Dialog remark = ShadowDialog.getLatestDialog();
        tap(remark.findViewById(R.id.btn_submit));
        awaitToast("请输入备注");
        ((EditText) remark.findViewById(R.id.et_remark)).setText("钥匙在物业前台");
        tap(remark.findViewById(R.id.btn_submit));
        awaitToast("操作成功");
        assertFalse(remark.isShowing());
        assertEquals(logs + 1, order("c2").getAsJsonArray("operateLogVoList").size());
        tap(findText(info, "重新指派"));
        View panel = info.findViewById(R.id.dialog_clean_designate);
        ShadowToast.reset();
        tap(panel.findViewById(R.id.btn_submit));
        awaitToast("请选择日期");
        pick(panel.findViewById(R.id.et_remark));
        tap(panel.findViewById(R.id.btn_submit));
        awaitToast("操作成功");
        assertFalse(panel.isShown());
        assertEquals(LocalDate.now().toString(), order("c2").getAsJsonObject("purifyInfoVo").get("visitTime").getAsString());
        await("the refresh", () -> LocalDate.now().toString().equals(view(info, R.id.tv_time).getText().toString()));
    }

    @Test
    public void keeperCancelsAReworkAndTheOrderIsDoneAgain() {
        signIn("wangqiang");
        View info = page(detail("c6"), CleanInfoFragment.class);
        assertEquals("返工取消 备注", shownButtons(info));
        tap(findText(info, "返工取消"));
        await("the refresh", () -> "已完成".equals(view(info, R.id.tv_status).getText().toString()));
        assertEquals("返工", shownButtons(info));
        assertFalse(info.findViewById(R.id.tv_back).isShown());
        assertEquals(0, order("c6").getAsJsonArray("reworkInfoVoList").size());
    }

    @Test
    public void rejectedAndCancelledOrdersOfferNoMoreActions() {
        signIn("liufang");
        View rejected = page(detail("c8"), CleanInfoFragment.class);
        tap(findText(rejected, "驳回"));
        await("the refresh", () -> "已取消".equals(view(rejected, R.id.tv_status).getText().toString()));
        assertEquals("", shownButtons(rejected));
        View cancelled = page(detail("c7"), CleanInfoFragment.class);
        tap(findText(cancelled, "取消"));
        await("the refresh", () -> "已取消".equals(view(cancelled, R.id.tv_status).getText().toString()));
        assertEquals("", shownButtons(cancelled));
    }

    @Test
    public void reworkOfADoneOrderWithReasonDatePhotoAndRemark() throws Exception {
        signIn("wangqiang");
        CleanKeeperOrderDetialActivity a = detail("c3");
        View info = page(a, CleanInfoFragment.class);
        tap(findText(info, "返工"));
        Intent intent = awaitStarted(a, CleanReworkActivity.class);
        assertEquals("c3", intent.getStringExtra("cleanOrderId"));
        CleanReworkActivity rework = open(CleanReworkActivity.class, intent);
        View submit = rework.findViewById(R.id.threell_bt2);
        pick(rework.findViewById(R.id.reason_ll));
        pick(rework.findViewById(R.id.time_ll));
        assertEquals("清洁不彻底", view(rework.getWindow().getDecorView(), R.id.tv_reason).getText().toString());
        assertFalse(submit.isEnabled());
        File dir = Files.createTempDirectory("pictures").toFile();
        Files.write(new File(dir, "dirty.jpg").toPath(), new byte[]{1, 2, 3});
        System.setProperty("picture.dir", dir.getPath());
        RecyclerView photos = rework.findViewById(R.id.rv_contain);
        tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img));
        Intent pickIntent = awaitStarted(rework, PictureSelectorActivity.class);
        Activity picker = open(PictureSelectorActivity.class, pickIntent);
        shadowOf(rework).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        await("the upload", () -> findText(decor(rework), "1/10") != null);
        ((EditText) rework.findViewById(R.id.et_describe)).setText("厨房台面仍有油污");
        assertTrue(submit.isEnabled());
        tap(submit);
        await("the rework to be saved", rework::isFinishing);
        JsonObject saved = order("c3");
        assertEquals(1, saved.get("cleanState").getAsInt());
        JsonObject added = saved.getAsJsonArray("reworkInfoVoList").get(0).getAsJsonObject();
        assertEquals("清洁不彻底", added.get("reworkReason").getAsString());
        assertEquals(server.store().table("uploads").get(0).get("imgPath"), added.getAsJsonArray("reworkImgs").get(0));
        await("the detail refresh", () -> "待派单".equals(view(info, R.id.tv_status).getText().toString()));
        assertTrue(info.findViewById(R.id.tv_back).isShown());
    }

    @Test
    public void newOrderFromHouseSearchIsSavedAndListed() {
        signIn("chenjing");
        CleanOrderActivity list = list();
        tap(requireText(list, "新增"));
        CleanAddressSearchActivity search = open(CleanAddressSearchActivity.class, awaitStarted(list, CleanAddressSearchActivity.class));
        focus(search, R.id.et_search);
        tap(search.findViewById(R.id.tv_search));
        tap(requireText(search, "房源编号"));
        search(search, "FY2002");
        await("the house", () -> findText(decor(search), "徐汇区宜山路515弄9号701室") != null);
        tap(requireText(search, "徐汇区宜山路515弄9号701室"));
        CleanOrderAddActivity form = open(CleanOrderAddActivity.class, awaitStarted(search, CleanOrderAddActivity.class));
        assertTrue(search.isFinishing());
        await("the provider", () -> findText(decor(form), "净美家政") != null);
        pick(form.findViewById(R.id.tv_type));
        tap(form.findViewById(R.id.tv_area));
        View areas = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(findText(areas, "卫生间"));
        tap(areas.findViewById(R.id.btnSubmit));
        pick(form.findViewById(R.id.tv_time));
        ((EditText) form.findViewById(R.id.et_describe)).setText("请带吸尘器");
        tap(form.findViewById(R.id.threell_bt2));
        await("the order to be saved", form::isFinishing);
        JsonObject added = order("c9");
        assertEquals("日常保洁", added.get("cleanTypeName").getAsString());
        assertEquals("FY2002", added.get("houseNumber").getAsString());
        assertEquals("卫生间", added.get("cleanAreasStr").getAsString());
        await("the list refresh", () -> numbers(list).contains(added.get("cleanNumber").getAsString()));
    }

    @Test
    public void newOrderFormChecksAreaChoiceAndServerRefusesMissingType() {
        signIn("chenjing");
        CleanAddressSearchActivity search = open(CleanAddressSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), CleanAddressSearchActivity.class));
        search(search, "");
        await("the houses", () -> findText(decor(search), "徐汇区漕溪北路200弄2号303室") != null);
        tap(requireText(search, "徐汇区漕溪北路200弄2号303室"));
        CleanOrderAddActivity form = open(CleanOrderAddActivity.class, awaitStarted(search, CleanOrderAddActivity.class));
        tap(form.findViewById(R.id.tv_area));
        Dialog areas = ShadowDialog.getLatestDialog();
        tap(areas.findViewById(R.id.btnSubmit));
        awaitToast("请选择来源");
        assertTrue(areas.isShowing());
        int orders = server.store().table("cleanOrders").size();
        tap(form.findViewById(R.id.threell_bt2));
        awaitToast("请选择保洁类型");
        assertFalse(form.isFinishing());
        assertEquals(orders, server.store().table("cleanOrders").size());
    }
}
