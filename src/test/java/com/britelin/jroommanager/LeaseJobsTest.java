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

    @Before
    public void signIn() {
        awaitStarted(typeLogin("zhangwei", "123456"), MainActivity.class);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        return open(screen, awaitStarted(from, screen));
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

    /** The list of the tab page at this position. */
    private static RecyclerView tab(FragmentActivity host, int position) {
        Fragment[] page = new Fragment[1];
        await("tab " + position, () -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getArguments().getInt(f.getClass().getSimpleName(), -1) == position) page[0] = f;
            }
            return page[0] != null;
        });
        return (RecyclerView) page[0].getView().findViewById(R.id.recycle_view);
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
}
