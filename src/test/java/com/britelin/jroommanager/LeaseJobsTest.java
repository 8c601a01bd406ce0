package com.britelin.jroommanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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

import com.britelin.jroommanager.view.activity.CaptureActivity;
import com.britelin.jroommanager.view.activity.ConfigurationActivity;
import com.britelin.jroommanager.view.activity.ContractFollowDetailActivity;
import com.britelin.jroommanager.view.activity.EditAttributorActivity;
import com.britelin.jroommanager.view.activity.FirstFollowActivity;
import com.britelin.jroommanager.view.activity.KeyTokenActivity;
import com.britelin.jroommanager.view.activity.LivingCostActivity;
import com.britelin.jroommanager.view.activity.NewRenewContractListActivity;
import com.britelin.jroommanager.view.activity.SignPactDetailActivity;
import com.britelin.jroommanager.view.activity.SignerInfoActivity;
import com.britelin.jroommanager.view.activity.AddConfigurationsActivity;
import com.britelin.jroommanager.view.activity.enter.MainActivity;
import com.britelin.jroommanager.view.activity.profession.CheckConfigDetailFragment;
import com.britelin.jroommanager.view.activity.profession.CheckKeyDetailFragment;
import com.britelin.jroommanager.view.activity.profession.CheckLifeDetailFragment;
import com.britelin.jroommanager.view.activity.profession.CheckPropertyDetailActivity;
import com.britelin.jroommanager.view.activity.profession.MyContractActivity;
import com.britelin.jroommanager.view.activity.profession.NewRenewContractActivity;
import com.britelin.jroommanager.view.activity.profession.NewSignPactActivity;
import com.britelin.jroommanager.view.activity.profession.OutRoomManageActivity;
import com.britelin.jroommanager.view.activity.profession.RenewContractActivity;
import com.britelin.jroommanager.view.activity.profession.RenewContractDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Leases: scanning a contract, crediting the deal, property delivery, my leases, renewals and renewal follow-up. */
@RunWith(RobolectricTestRunner.class)
public class LeaseJobsTest extends AppTestSupport {

    /** Each test starts from the seed (a fresh server) and signed in as zhangwei (role 5). */
    @Before
    public void freshStoreAndSignIn() {
        startServer();
        awaitStarted(typeLogin("zhangwei", "123456"), MainActivity.class);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        return open(screen, awaitStarted(from, screen));
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static JsonObject lease(String id) {
        return server.store().find("leases", "contractId", id);
    }

    private static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the view once the main looper is idle (the view binders ignore a second click before that). */
    private static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** Presses the button with this text in the latest dialog (once it shows). */
    private static void press(String text) {
        await("a dialog with " + text, () -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /** Chooses the option at this index in the picker that is showing. */
    private static void pick(int index) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) find(picker.getWindow().getDecorView(), WheelView.class)).setCurrentItem(index);
        findText(picker.getWindow().getDecorView(), "确定").performClick();
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The row at this position of the list, once the list holds it, laid out. */
    private static View row(RecyclerView list, int position) {
        await("row " + position, () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int size(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The view of the host's page of this class (at this tab position, unless -1). */
    private static View page(FragmentActivity host, Class<?> type, int position) {
        Fragment[] page = new Fragment[1];
        await(type.getSimpleName() + " " + position, () -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                boolean at = position < 0 || f.getArguments() != null && f.getArguments().getInt(f.getClass().getSimpleName(), -1) == position;
                if (type.isInstance(f) && f.getView() != null && at) page[0] = f;
            }
            return page[0] != null;
        });
        return page[0].getView();
    }

    /** The list of the tab page at this position. */
    private static RecyclerView tab(FragmentActivity host, int position) {
        return page(host, Fragment.class, position).findViewById(R.id.recycle_view);
    }

    /** Types into the field as a user does (focused); with search, presses the keyboard's search key. */
    private static void type(Activity a, int id, String text, boolean search) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        shadowOf(a).setCurrentFocus(field);
        field.setText(text);
        if (search) field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void scanContractCodeFromHomeOpensDealCredit() {
        System.setProperty("qrcode.text", "https://h5.example/sign?contractId=3003&from=tenant");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.iv_operation);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_scan).performClick();
        CaptureActivity capture = open(CaptureActivity.class, awaitStarted(main, CaptureActivity.class));
        assertEquals("3003", awaitStarted(capture, OutRoomManageActivity.class).getStringExtra("contractid"));
        assertTrue(capture.isFinishing());
        assertEquals("1001", lease("3003").get("scannerId").getAsString());
    }

    @Test
    public void creditDealToChosenHousekeeperThenGoToDelivery() {
        OutRoomManageActivity credit = open(OutRoomManageActivity.class, new Intent().putExtra("contractid", "3003"));
        await("the contract", () -> "张伟".equals(text(credit, R.id.tv_name)));
        assertEquals("浦东花园3号楼1202室", text(credit, R.id.tv_address));
        click(credit, R.id.tv_customer);
        pick(2);
        assertEquals("渠道推荐", text(credit, R.id.tv_customer));
        assertTrue(credit.findViewById(R.id.ll_channels_recommend).isShown());
        type(credit, R.id.et_channels_company, "安居中介", false);
        click(credit, R.id.tv_edit_attributor);
        Intent choose = awaitStarted(credit, EditAttributorActivity.class);
        EditAttributorActivity people = open(EditAttributorActivity.class, choose);
        type(people, R.id.et_search, "李", true);
        RecyclerView list = people.findViewById(R.id.recycle_view);
        await("the search", () -> size(list) == 1);
        row(list, 0).performClick();
        shadowOf(credit).receiveResult(choose, Activity.RESULT_OK, shadowOf(people).getResultIntent());
        assertEquals("李娜", text(credit, R.id.tv_name));
        click(credit, R.id.submit);
        assertEquals("3003", awaitStarted(credit, ConfigurationActivity.class).getStringExtra("contractid"));
        assertEquals("1002", lease("3003").get("achieveUserId").getAsString());
        assertEquals("安居中介", lease("3003").getAsJsonObject("achievement").get("rentCompany").getAsString());
    }

    /** Adds a photo to the living-cost row through the photo picker stand-in (a picture in picture.dir). */
    private static void addPhoto(LivingCostActivity living, int position) throws Exception {
        File dir = Files.createTempDirectory("pictures").toFile();
        Files.write(new File(dir, "meter.png").toPath(), new byte[]{1, 2, 3});
        System.setProperty("picture.dir", dir.getPath());
        RecyclerView photos = row(living.findViewById(R.id.default_rv), position).findViewById(R.id.rv1);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img).performClick();
        Intent pick = awaitStarted(living, PictureSelectorActivity.class);
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).create().get();
        shadowOf(living).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void enterPropertyDeliveryWithAddedItemAndMeterPhotos() throws Exception {
        ConfigurationActivity config = open(ConfigurationActivity.class,
                ConfigurationActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "3001", "PD1201", "ZK2024-3001", "浦东花园3号楼1201室", true));
        RecyclerView defaults = config.findViewById(R.id.default_rv);
        assertTrue(findText(row(defaults, 2), "家电/洗衣机") != null);
        click(config, R.id.btn_add_config);
        AddConfigurationsActivity add = next(config, AddConfigurationsActivity.class);
        assertFalse(add.findViewById(R.id.btn_confirm_add).isEnabled());
        click(add, R.id.tv_area);
        pick(0);
        click(add, R.id.tv_good_classify);
        pick(1);
        type(add, R.id.et_good_name, "书桌", false);
        click(add, R.id.btn_confirm_add);
        await("the added item", () -> size(config.findViewById(R.id.recycle_view)) == 1);
        click(config, R.id.btn_next);
        KeyTokenActivity keys = next(config, KeyTokenActivity.class);
        row(keys.findViewById(R.id.default_rv), 1);
        click(keys, R.id.btn_next);
        LivingCostActivity living = next(keys, LivingCostActivity.class);
        for (int i = 0; i < 2; i++) {
            addPhoto(living, i);
            int photoRow = i;
            await("the uploaded photo", () -> findText(row(living.findViewById(R.id.default_rv), photoRow), "1/3") != null);
        }
        click(living, R.id.btn_commit);
        press("确定");
        press("知道了");
        assertTrue(living.isFinishing());
        JsonObject delivery = server.store().find("leaseDeliveries", "contractId", "3001");
        assertEquals(4, delivery.getAsJsonArray("rentDeliveryConfigs").size());
        assertEquals("书桌", delivery.getAsJsonArray("rentDeliveryConfigs").get(3).getAsJsonObject().get("itemName").getAsString());
        assertEquals(1, delivery.getAsJsonArray("rentDeliveryLifes").get(1).getAsJsonObject().getAsJsonArray("rentDeliveryLifePhotos").size());
        assertEquals(2, lease("3001").get("signState").getAsInt());
    }

    @Test
    public void viewRecordedDeliveryFromLeaseDetails() {
        SignPactDetailActivity detail = open(SignPactDetailActivity.class, SignPactDetailActivity.getLaunchIntent(app(), "3002"));
        await("no co-tenant", () -> "无合租人".equals(text(detail, R.id.tv_cotenant)));
        assertFalse(detail.findViewById(R.id.tv_cotenant).isEnabled());
        click(detail, R.id.ll_property_delivery);
        CheckPropertyDetailActivity check = next(detail, CheckPropertyDetailActivity.class);
        assertTrue(findText(row(page(check, CheckConfigDetailFragment.class, -1).findViewById(R.id.config_rv), 2), "家居 /落地灯") != null);
        assertTrue(findText(row(page(check, CheckKeyDetailFragment.class, -1).findViewById(R.id.key_rv), 0), "交付数量：2") != null);
        ((ViewPager) check.findViewById(R.id.view_pager)).setCurrentItem(2);
        View water = row(page(check, CheckLifeDetailFragment.class, -1).findViewById(R.id.key_rv), 0);
        assertTrue(findText(water, "单价：5.0/吨 | 表底示数123.5吨") != null);
        assertTrue(findText(water, "已结清") != null);
    }

    @Test
    public void mySignedLeasesSearchAndDeliveryRight() {
        NewSignPactActivity sign = open(NewSignPactActivity.class, new Intent(app(), NewSignPactActivity.class));
        RecyclerView all = tab(sign, 0);
        await("my four leases", () -> size(all) == 4);
        assertTrue(findText(row(all, 0), "客户姓名：孙丽") != null);
        assertEquals(2, size(tab(sign, 1)));
        type(sign, R.id.et_search, "吴敏", false);
        await("the search", () -> size(all) == 1);
        row(all, 0).findViewById(R.id.btn_property_delivery).performClick();
        awaitToast("录入物业交割者必须是扫码人哦");
        row(all, 0).performClick();
        assertEquals("3003", awaitStarted(sign, SignPactDetailActivity.class).getStringExtra("SignPactDetailActivity"));
    }

    @Test
    public void leaseDetailsWithSignerAndCotenant() {
        SignPactDetailActivity detail = open(SignPactDetailActivity.class, SignPactDetailActivity.getLaunchIntent(app(), "3001"));
        await("the details", () -> "ZK2024-3001".equals(text(detail, R.id.tv_contractNumber)));
        assertEquals("季付", text(detail, R.id.tv_pay_method));
        assertTrue(detail.findViewById(R.id.ll_actualPay).isShown());
        await("the co-tenant", () -> "查看详情".equals(text(detail, R.id.tv_cotenant)));
        click(detail, R.id.tv_signer);
        SignerInfoActivity signer = next(detail, SignerInfoActivity.class);
        await("the signer", () -> "孙丽".equals(text(signer, R.id.tv_name)));
        assertEquals("女", text(signer, R.id.tv_sex));
        assertEquals("13900003001", text(signer, R.id.tv_phone_num));
        click(detail, R.id.tv_cotenant);
        SignerInfoActivity cotenant = next(detail, SignerInfoActivity.class);
        await("the co-tenant", () -> "周杰".equals(text(cotenant, R.id.tv_name)));
        assertEquals("男", text(cotenant, R.id.tv_sex));
        assertFalse(cotenant.findViewById(R.id.ll_phone_num).isShown());
    }

    @Test
    public void renewalContractsCloseUnpaidRenewal() {
        RenewContractActivity renew = open(RenewContractActivity.class, new Intent(app(), RenewContractActivity.class));
        RecyclerView pending = tab(renew, 0);
        await("my two pending", () -> size(pending) == 2);
        TextView close = row(pending, 0).findViewById(R.id.btn_property_delivery);
        assertEquals("关闭合同", close.getText().toString());
        close.performClick();
        press("确定");
        awaitToast("合同关闭成功");
        await("the list without it", () -> size(pending) == 1);
        assertEquals(9, lease("3101").get("renewState").getAsInt());
    }

    @Test
    public void renewalContractDetailsLeadToDelivery() {
        RenewContractDetailActivity detail = open(RenewContractDetailActivity.class, RenewContractDetailActivity.getLaunchIntent(app(), "3102", false));
        await("the details", () -> "去交割".equals(text(detail, R.id.btn_next)));
        assertEquals("LY0903", text(detail, R.id.tv_house_number));
        assertEquals("暂无活动", text(detail, R.id.tv_activity));
        click(detail, R.id.btn_next);
        Intent delivery = awaitStarted(detail, ConfigurationActivity.class);
        assertEquals("3102", delivery.getStringExtra("contractid"));
        assertTrue(delivery.getBooleanExtra("isAdd", false));
    }

    @Test
    public void startRenewalForSittingTenant() {
        RenewContractActivity renew = open(RenewContractActivity.class, new Intent(app(), RenewContractActivity.class));
        click(renew, R.id.tv_right);
        NewRenewContractListActivity candidates = next(renew, NewRenewContractListActivity.class);
        RecyclerView list = candidates.findViewById(R.id.recycle_view);
        await("my candidates, unfiltered at first", () -> size(list) == 4);
        row(list, 1).performClick();
        awaitToast("租期结束前60天内才可以续约");
        row(list, 0).performClick();
        RenewContractDetailActivity detail = next(candidates, RenewContractDetailActivity.class);
        await("the candidate", () -> "距合同到期还有40天".equals(text(detail, R.id.tv_contract_end_days)));
        click(detail, R.id.btn_next);
        NewRenewContractActivity form = next(detail, NewRenewContractActivity.class);
        await("the tenant", () -> "林涛".equals(text(form, R.id.tv_rent_name)));
        click(form, R.id.tv_contract_period);
        pick(0);
        click(form, R.id.tv_pay_method);
        pick(1);
        await("the price", () -> "3500元/月 × 3个月 = 10500.0元".equals(text(form, R.id.tv_first_pay)));
        click(form, R.id.btn_renew_contract);
        press("知道了");
        assertTrue(candidates.isFinishing() && detail.isFinishing());
        assertFalse(lease("3201").has("renewState"));
        JsonObject renewal = server.store().find("leases", "contractNumber", "ZK2023-3201-R");
        assertEquals(6, renewal.get("renewState").getAsInt());
        assertEquals("季付", renewal.get("paymentMethodName").getAsString());
    }

    @Test
    public void renewalFormChecksAndMonthTerm() {
        NewRenewContractActivity shortLease = open(NewRenewContractActivity.class, NewRenewContractActivity.getLaunchIntent(app(), "3205"));
        await("the tenant", () -> "邓超".equals(text(shortLease, R.id.tv_rent_name)));
        click(shortLease, R.id.tv_pay_method);
        awaitToast("请先选择签约周期哟~");
        click(shortLease, R.id.btn_renew_contract);
        awaitToast("短租合同无法发起续约哟~");
        NewRenewContractActivity form = open(NewRenewContractActivity.class, NewRenewContractActivity.getLaunchIntent(app(), "3203"));
        await("the tenant", () -> "韩雪".equals(text(form, R.id.tv_rent_name)));
        click(form, R.id.btn_renew_contract);
        awaitToast("请选择支付方式哟~");
        assertNull(server.store().find("leases", "contractNumber", "ZK2023-3203-R"));
        click(form, R.id.tv_contract_period);
        pick(3);
        assertEquals("一次性付清", text(form, R.id.tv_pay_method));
        assertFalse(form.findViewById(R.id.tv_pay_method).isEnabled());
        await("the price", () -> "3600元/月 × 3个月 = 10800.0元".equals(text(form, R.id.tv_first_pay)));
        click(form, R.id.btn_renew_contract);
        press("知道了");
        assertEquals(6, server.store().find("leases", "contractNumber", "ZK2023-3203-R").get("paymentMethod").getAsInt());
    }

    @Test
    public void leasesDueForFollowUpCallStewardAndOpenOne() {
        MyContractActivity mine = open(MyContractActivity.class, new Intent(app(), MyContractActivity.class));
        RecyclerView todo = tab(mine, 0);
        await("my two to follow", () -> size(todo) == 2);
        assertEquals(2, size(tab(mine, 1)));
        row(todo, 0).findViewById(R.id.iv_contract_manager).performClick();
        press("确定");
        assertEquals("tel:13800001001", shadowOf(mine).getNextStartedActivity().getDataString());
        type(mine, R.id.et_search, "谢婷", true);
        await("the search", () -> size(todo) == 1);
        row(todo, 0).performClick();
        assertEquals(1, awaitStarted(mine, ContractFollowDetailActivity.class).getIntExtra("followStatus", -1));
    }

    @Test
    public void recordFirstFollowUpAfterItsChecks() {
        ContractFollowDetailActivity detail = open(ContractFollowDetailActivity.class, ContractFollowDetailActivity.getLaunchIntent(app(), "3201", 1));
        await("the lease", () -> "首次跟进".equals(text(detail, R.id.btn_1)) && "林涛".equals(text(detail, R.id.tv_proprietor_name)));
        click(detail, R.id.btn_1);
        FirstFollowActivity follow = next(detail, FirstFollowActivity.class);
        int sent = server.answered();
        click(follow, R.id.btn_commit);
        awaitToast("请选择跟进方式哟~");
        click(follow, R.id.tv_follow_mode);
        pick(0);
        click(follow, R.id.btn_commit);
        awaitToast("请选择客户意向哟~");
        click(follow, R.id.tv_customer_intention);
        pick(1);
        click(follow, R.id.btn_commit);
        awaitToast("请选择预计时间哟~");
        assertEquals(sent, server.answered());
        click(follow, R.id.tv_renew_time);
        press("确定");
        type(follow, R.id.et_content, "租客同意续租一年", false);
        click(follow, R.id.btn_commit);
        await("the record", () -> "再次跟进".equals(text(detail, R.id.btn_1)));
        assertEquals("一键续约", requireText(detail, "一键续约").getText().toString());
        assertEquals("2", lease("3201").get("followStatus").getAsString());
        assertEquals("租客同意续租一年", server.store().table("leaseFollows").get(0).get("followRemark").getAsString());
    }
}
